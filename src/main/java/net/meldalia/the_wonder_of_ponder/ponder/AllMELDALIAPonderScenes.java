/*
 * Registers Ponder storyboard scenes for items, grouped under the compat flags so that a mod's
 * items are looked up only when its flag is set. Each helper below builds a namespaced id and
 * fetches the item from the item registry. Each forComponents call binds one or more items to the
 * chained storyboards: the string names the storyboard resource, and the method reference in
 * MELDALIAScenes builds the scene. Several scene methods are reused across different component
 * groups.
 */
package net.meldalia.the_wonder_of_ponder.ponder;

import net.createmod.ponder.api.registration.PonderSceneRegistrationHelper;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.meldalia.the_wonder_of_ponder.compat.CompatModsCheck;

@Environment(EnvType.CLIENT)
public class AllMELDALIAPonderScenes {

	/**
	 * Looks up an item by id in the "meldalia" namespace. It is only called inside the
	 * CompatModsCheck.MELDALIA branch below.
	 */
	private static class_1792 meldalia(String id) {
		// Builds the id from the fixed namespace and the given path, then fetches the matching
		// item from the item registry.
		return class_7923.field_41178.method_10223(new class_2960("meldalia", id));
	}

	/**
	 * Same lookup in the roads-n-vehicles namespace; it is called only inside the ROADSNVEHICLES
	 * branch.
	 */
	private static class_1792 rnv(String id) {
		return class_7923.field_41178.method_10223(new class_2960("roads-n-vehicles", id));
	}

	public static class_1792 zl(String id) {
		return class_7923.field_41178.method_10223(new class_2960("zorro-luciernaga", id));
	}

	public static void register(PonderSceneRegistrationHelper<class_2960> helper) {

		// Rewraps the id-keyed helper so that components can be passed as items; the key function
		// method_10221 maps each item back to its registry id, which is the key the wrapped helper
		// stores.
		PonderSceneRegistrationHelper<class_1792> HELPER = helper.withKeyFunction(class_7923.field_41178::method_10221);

		// Every meldalia lookup sits under this flag, so none of them run when it is false.
		if (CompatModsCheck.MELDALIA) {
			HELPER.forComponents(meldalia("dwarven_forge"))
					.addStoryBoard("meldalia/progress/dwarven_forging", MELDALIAScenes::dwarvenForging);

			HELPER.forComponents(meldalia("flash_drive"))
					.addStoryBoard("meldalia/tech/flash_drive", MELDALIAScenes::flashDrive);

			// One storyboard is shared by six components, mixing an item constant from class_1802
			// with mod items.
			HELPER.forComponents(class_1802.field_40215, meldalia("videocassette_recorder"),
										meldalia("game_console"), meldalia("interdimensional_receiver"),
										meldalia("vhs_cassette"), meldalia("game_cartridge"))
					.addStoryBoard("meldalia/tech/home_entertainment", MELDALIAScenes::homeEntertainment);

			// Chaining addStoryBoard gives one component several scenes; television is not in the
			// group above, so it receives home_entertainment here along with its own channel
			// scene.
			HELPER.forComponents(meldalia("television"))
					.addStoryBoard("meldalia/tech/home_entertainment", MELDALIAScenes::homeEntertainment)
					.addStoryBoard("meldalia/tech/change_television_channel", MELDALIAScenes::changeTelevisionChannel);

			HELPER.forComponents(meldalia("radio"))
					.addStoryBoard("meldalia/tech/change_radio_frequency", MELDALIAScenes::changeRadioFrequency);

			HELPER.forComponents(meldalia("computer"), meldalia("keycard_programmer"),
										meldalia("incubator"), meldalia("keycard"))
					.addStoryBoard("meldalia/tech/using_the_computer", MELDALIAScenes::usingTheComputer);

			// Both transmitter parts and the class_1802 item get the same two scene methods that
			// radio and television use.
			HELPER.forComponents(meldalia("signal_transmitter"), meldalia("signal_transmitter_antenna"), class_1802.field_27051)
					.addStoryBoard("meldalia/tech/change_radio_frequency", MELDALIAScenes::changeRadioFrequency)
					.addStoryBoard("meldalia/tech/change_television_channel", MELDALIAScenes::changeTelevisionChannel);

			HELPER.forComponents(meldalia("oxygen_collector"), meldalia("gas_cylinder"), meldalia("space_suit_chestplate"))
					.addStoryBoard("meldalia/tech/oxygen_collection", MELDALIAScenes::oxygenCollection);

			// keycard and flash_drive already appear in earlier groups; naming them again attaches
			// this storyboard to them as well as the earlier ones.
			HELPER.forComponents(meldalia("keycard"), meldalia("keycard_reader"), meldalia("flash_drive"))
					.addStoryBoard("meldalia/tech/keycard_reader", MELDALIAScenes::keycardReader);

			HELPER.forComponents(meldalia("hev_charger"))
					.addStoryBoard("meldalia/tech/hev_charger", MELDALIAScenes::hevCharger);

			// Four controller and base pairs all point to one elevator storyboard.
			HELPER.forComponents(meldalia("mining_elevator_controller"), meldalia("mining_elevator_base"),
										meldalia("wooden_elevator_controller"), meldalia("wooden_elevator_base"),
										meldalia("quartz_elevator_controller"), meldalia("quartz_elevator_base"),
										meldalia("glass_elevator_controller"), meldalia("glass_elevator_base"))
					.addStoryBoard("meldalia/tech/elevator", MELDALIAScenes::elevator);

			HELPER.forComponents(meldalia("effigies"), class_1802.field_8638, meldalia("blood_bottle"),
										meldalia("blood_bucket"))
					.addStoryBoard("meldalia/magic/blood_collection", MELDALIAScenes::bloodCollection);

			HELPER.forComponents(meldalia("soul_flask"), meldalia("cursed_soul_flask"),
										meldalia("soul_flask_of_the_abyss"), meldalia("witching_table"),
										meldalia("blood_bottle"), meldalia("blood_bucket"))
					.addStoryBoard("meldalia/magic/witching", MELDALIAScenes::witching);
		}

		// This check is independent of the MELDALIA block, so traffic light scenes register whenever
		// this flag alone is set.
		if (CompatModsCheck.ROADSNVEHICLES) {
			HELPER.forComponents(rnv("traffic_light_controller"), rnv("traffic_light"),
										rnv("yellow_traffic_light"))
					.addStoryBoard("roads-n-vehicles/traffic_lights", MELDALIAScenes::trafficLight);
		}
	}
}
