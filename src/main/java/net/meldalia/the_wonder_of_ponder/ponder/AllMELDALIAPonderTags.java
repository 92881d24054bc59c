/*
 * Defines the ids for Ponder tags and registers those tags under the same compat flags used for
 * scenes. The namespace helpers here only build ids, and the tag constants are built from them
 * when the class loads. Each tag is first declared with registerTag, which supplies index
 * placement, a display item fetched from the item registry, a title and a description. It is then
 * filled through addToTag with member ids.
 */
package net.meldalia.the_wonder_of_ponder.ponder;

import net.createmod.ponder.api.registration.PonderTagRegistrationHelper;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.meldalia.the_wonder_of_ponder.compat.CompatModsCheck;

@Environment(EnvType.CLIENT)
public class AllMELDALIAPonderTags {
    /**
     * Unlike the same-named helper in AllMELDALIAPonderScenes, this returns the id itself and does
     * no registry lookup.
     */
    public static class_2960 meldalia(String id) {
        return new class_2960("meldalia", id);
    }

    public static class_2960 rnv(String id) {
        return new class_2960("roads-n-vehicles", id);
    }

    /**
     * Builds ids in the zorro-luciernaga namespace; FOX_EARS is its only use in this file.
     */
    public static class_2960 zl(String id) {
        return new class_2960("zorro-luciernaga", id);
    }

    /**
     * Each tag id is used twice in register: once to declare the tag and once to name it in
     * addToTag.
     */
    public static final class_2960 PROGRESS = meldalia("progress");
    public static final class_2960 TECHNOLOGY = meldalia("technology");
    public static final class_2960 MAGIC = meldalia("magic");

    public static final class_2960 TRAFFIC_SIGNALS = rnv("traffic_signals");

    /**
     * This id has the path traffic_signals in the zorro-luciernaga namespace, so it shares
     * TRAFFIC_SIGNALS's path but not its namespace, and the two ids differ.
     */
    public static final class_2960 FOX_EARS = zl("traffic_signals");

    public static void register(PonderTagRegistrationHelper<class_2960> helper) {
        if (CompatModsCheck.MELDALIA) {
            // The tag is declared and registered before members are added below; dwarven_forge is
            // both its display item and its only member.
            helper.registerTag(PROGRESS).addToIndex()
                    .item(class_7923.field_41178.method_10223(meldalia("dwarven_forge")), true, false)
                    .title("Progress")
                    .description("To achieve the hardest goals and the best gear.")
                    .register();
            helper.addToTag(PROGRESS)
                    .add(meldalia("dwarven_forge"));

            helper.registerTag(TECHNOLOGY).addToIndex()
                    .item(class_7923.field_41178.method_10223(meldalia("circuit_board")), true, false)
                    .title("Technology")
                    .description("Devices, Machines and more...")
                    .register();
            // Chained add calls put 25 ids into the tag, including circuit_board, the item also
            // used for display.
            helper.addToTag(TECHNOLOGY)
                    .add(meldalia("circuit_board"))
                    .add(meldalia("advanced_circuit_board"))
                    .add(meldalia("transcendent_circuit_board"))
                    .add(meldalia("futuristic_circuit_board"))
                    .add(meldalia("flash_drive"))
                    .add(meldalia("signal_transmitter"))
                    .add(meldalia("signal_transmitter_antenna"))
                    .add(meldalia("vhs_cassette"))
                    .add(meldalia("videocassette_recorder"))
                    .add(meldalia("game_cartridge"))
                    .add(meldalia("game_console"))
                    .add(meldalia("interdimensional_receiver"))
                    .add(meldalia("television"))
                    .add(meldalia("radio"))
                    .add(meldalia("computer"))
                    .add(meldalia("keycard"))
                    .add(meldalia("keycard_reader"))
                    .add(meldalia("keycard_programmer"))
                    .add(meldalia("incubator"))
                    .add(meldalia("space_suit_chestplate"))
                    .add(meldalia("oxygen_tank"))
                    .add(meldalia("oxygen_collector"))
                    .add(meldalia("hev_charger"))
                    .add(meldalia("wooden_elevator_controller"))
                    .add(meldalia("wooden_elevator_base"));

            helper.registerTag(MAGIC).addToIndex()
                    .item(class_7923.field_41178.method_10223(meldalia("tome_of_enlightenment")), true, false)
                    .title("Magic")
                    .description("To revel in the dark arts requires a strong mind.")
                    .register();
            // Twelve member ids, with tome_of_enlightenment, the display item, listed first.
            helper.addToTag(MAGIC)
                    .add(meldalia("tome_of_enlightenment"))
                    .add(meldalia("artifact_of_enlightenment"))
                    .add(meldalia("eye_of_enlightenment"))
                    .add(meldalia("blood_bottle"))
                    .add(meldalia("blood_bucket"))
                    .add(meldalia("effigies"))
                    .add(meldalia("soul_flask"))
                    .add(meldalia("cursed_soul_flask"))
                    .add(meldalia("soul_flask_of_the_abyss"))
                    .add(meldalia("witching_table"))
                    .add(meldalia("ouija_board"))
                    .add(meldalia("goat_head"));
        }

            // This block sits outside the MELDALIA branch, so the traffic signals tag registers when
            // only ROADSNVEHICLES is set.
            if (CompatModsCheck.ROADSNVEHICLES) {
                helper.registerTag(TRAFFIC_SIGNALS).addToIndex()
                        .item(class_7923.field_41178.method_10223(rnv("traffic_light")), true, false)
                        .title("Traffic Signals")
                        .description("Guiding vehicles safely through complex road networks.")
                        .register();
                // These three ids are the same components that the traffic light storyboard is
                // registered for in AllMELDALIAPonderScenes.
                helper.addToTag(TRAFFIC_SIGNALS)
                        .add(rnv("traffic_light"))
                        .add(rnv("yellow_traffic_light"))
                        .add(rnv("traffic_light_controller"));
            }
        }
    }
