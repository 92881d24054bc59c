/*
 * Builds client-side Ponder tutorial scenes for blocks from the "meldalia" namespace, plus a few
 * optional items from other namespaces. Each public static method follows the same script. It
 * wraps the given builder in a PonderSceneBuilder, sets a title and a 5-wide base plate, and drops
 * the structure in layer by layer. It then alternates right-click hints, idle waits counted in
 * ticks, and block state edits, with keyframes between stages, and ends with markAsFinished. The
 * methods share only the static property constants and the two lookup helpers, which turn
 * namespace and path strings into states or stacks. No method reads or changes anything another
 * method leaves behind.
 */
package net.meldalia.the_wonder_of_ponder.ponder;

import net.createmod.catnip.math.Pointing;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.createmod.ponder.foundation.PonderSceneBuilder;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.meldalia.the_wonder_of_ponder.compat.CompatModsCheck;

@Environment(EnvType.CLIENT)
public class MELDALIAScenes {
    /**
     * Builds the default state of a block in the "meldalia" namespace. Every property used later
     * starts from that block's defaults, so a setBlock with this result resets any property that
     * is not set again in the same chain.
     */
    private static class_2680 meldalia(String id) { return class_7923.field_41175.method_10223(new class_2960("meldalia", id)).method_9564();}
    /**
     * Looks up the id mod:item in class_7923.field_41178 and returns the result of method_7854 on
     * it, which is the stack that withItem hints display. For example, item("aether",
     * "skyroot_log") builds the id aether:skyroot_log. Nothing here checks whether that id is
     * registered.
     */
    private static class_1799 item(String mod, String item) { return class_7923.field_41178.method_10223(new class_2960(mod, item)).method_7854(); }
    /**
     * Used only in setBlock chains, where a freshly built state would otherwise carry its default
     * value for this property.
     */
    public static final class_2753 FACING = class_2383.field_11177;

    /**
     * The properties below are built locally from a name and, for numbered ones, two bounds, and
     * are used to edit states in these scenes. Every value written later lies inside its bounds.
     * Here, for example, LEVEL is only set to 2 and 3, within 1 to 3.
     */
    public static final class_2758 LEVEL = class_2758.method_11867("level", 1, 3);
    /**
     * SCREEN takes the values 0 and 2 in flashDrive and 1 in usingTheComputer, all far below the
     * upper bound of 127.
     */
    public static final class_2758 SCREEN = class_2758.method_11867("screen", 0, 127);
    public static final class_2758 CHANNEL = class_2758.method_11867("channel", 0, 127);
    /**
     * changeRadioFrequency only ever sets FREQUENCY to 1.
     */
    public static final class_2758 FREQUENCY = class_2758.method_11867("frequency", 0, 4);
    /**
     * The scenes write WOOD_TYPE values 12, 3, 10, 0, 1, 15, 19 and 3, which are all within 0 to
     * 28. The value 3 appears twice, once with MODDED left untouched and once with MODDED set to
     * true.
     */
    public static final class_2758 WOOD_TYPE = class_2758.method_11867("wood_type", 0, 28);
    /**
     * Always written together with WOOD_TYPE in the compat steps, so the pair of values, not
     * WOOD_TYPE alone, tells those steps apart.
     */
    public static final class_2746 MODDED = class_2746.method_11825("modded");
    public static final class_2746 ON = class_2746.method_11825("on");
    /**
     * The three charge properties share the range 0 to 3. The witching scene sets each one to 1 on
     * the same block.
     */
    public static final class_2758 SOUL_CHARGES = class_2758.method_11867("soul_charges", 0, 3);
    public static final class_2758 CURSED_SOUL_CHARGES = class_2758.method_11867("cursed_soul_charges", 0, 3);
    public static final class_2758 ABYSSAL_SOUL_CHARGES = class_2758.method_11867("abyssal_soul_charges", 0, 3);
    public static final class_2746 LIT = class_2746.method_11825("lit");
    public static final class_2746 OPEN = class_2746.method_11825("open");
    public static final class_2746 POWERED = class_2746.method_11825("powered");
    /**
     * trafficLight writes 15, 14 and 13 here, dropping by one per block along the row.
     */
    public static final class_2758 POWER = class_2758.method_11867("power", 0, 15);
    public static final class_2758 STAGE = class_2758.method_11867("stage", 0, 4);
    public static final class_2746 LINKED = class_2746.method_11825("linked");



    /**
     * The shortest scene. It reveals two layers, shows one 60-tick hint at (2,1,2) with a stack
     * from class_1802.field_8713, and changes no block state.
     */
    public static void dwarvenForging(SceneBuilder builder, SceneBuildingUtil util) {
        // Every later call goes through this wrapper around the scene held by builder. The builder
        // argument itself is not used again.
        PonderSceneBuilder scene = new PonderSceneBuilder(builder.getScene());
        scene.title("dwarven_forging", "Using the Dwarven Forge");
        // The plate starts at x = 0, z = 0 and is 5 blocks wide. Every position used in these
        // scenes has x and z between 0 and 3, so all of them fall on the plate.
        scene.configureBasePlate(0, 0, 5);

        // The floor layer enters first. The 5-tick idle after it lets it settle before layer 1 is
        // shown, and the same show-then-wait pair repeats for each layer.
        scene.world().showSection(util.select().layer(0), class_2350.field_11036);
        scene.idle(5);

        scene.world().showSection(util.select().layer(1), class_2350.field_11033);
        scene.idle(5);

        scene.overlay().showControls(util.vector().blockSurface(new class_2338(2, 1, 2), class_2350.field_11043), Pointing.DOWN, 60)
                .rightClick().withItem(class_1802.field_8713.method_7854());
        // At 20 ticks per second, 20 * 4 is 80 ticks. That outlasts the 60-tick hint, so the hint
        // disappears before the scene is marked finished.
        scene.idle(20 * 4);

        // Closes the scene. No instructions follow it in any of these methods.
        scene.markAsFinished();
    }

    /**
     * Links two blocks with the drive, then uses the drive and an empty hand on the block at
     * (2,2,3) to switch its SCREEN value.
     */
    public static void flashDrive(SceneBuilder builder, SceneBuildingUtil util) {
        PonderSceneBuilder scene = new PonderSceneBuilder(builder.getScene());
        scene.title("flash_drive", "Using the Flash Drive");
        scene.configureBasePlate(0, 0, 5);

        scene.world().showSection(util.select().layer(0), class_2350.field_11036);
        scene.idle(5);

        scene.world().showSection(util.select().layer(1), class_2350.field_11033);
        scene.idle(5);

        scene.world().showSection(util.select().layer(2), class_2350.field_11033);
        scene.idle(5);

        // The first click on (3,1,1) changes nothing yet. The link appears only after the second
        // block has been clicked as well.
        scene.overlay().showControls(util.vector().blockSurface(new class_2338(3, 1, 1), class_2350.field_11043), Pointing.UP, 60)
                .rightClick().withItem(item("meldalia", "flash_drive"));
        scene.idle(20 * 4);

        scene.overlay().showControls(util.vector().blockSurface(new class_2338(1, 1, 1), class_2350.field_11043), Pointing.UP, 60)
                .rightClick().withItem(item("meldalia", "flash_drive"));
        scene.idle(5);
        // Both blocks get LINKED in the same tick, 5 ticks after the second hint, so the pair is
        // shown linking at once. The final false is the particle flag, so no particles are
        // spawned.
        scene.world().modifyBlock(new class_2338(3, 1, 1), blockState -> blockState.method_11657(LINKED, true), false);
        scene.world().modifyBlock(new class_2338(1, 1, 1), blockState -> blockState.method_11657(LINKED, true), false);

        scene.idle(20 * 4);
        // Marks the start of the second stage, so the viewer can jump to the drive being used on
        // (2,2,3).
        scene.addKeyframe();

        scene.overlay().showControls(util.vector().blockSurface(new class_2338(2, 2, 3), class_2350.field_11043), Pointing.UP, 60)
                .rightClick().withItem(item("meldalia", "flash_drive"));
        scene.idle(20 * 4);

        // A click with an empty hand on (2,2,3) sets SCREEN to 0. The later click with the drive
        // sets it to 2, so the two values mark the two cases.
        scene.overlay().showControls(util.vector().blockSurface(new class_2338(2, 2, 3), class_2350.field_11043), Pointing.UP, 60)
                .rightClick();
        scene.idle(5);
        scene.world().modifyBlock(new class_2338(2, 2, 3), blockState -> blockState.method_11657(SCREEN, 0), false);

        scene.idle(20 * 4);

        scene.overlay().showControls(util.vector().blockSurface(new class_2338(2, 2, 3), class_2350.field_11043), Pointing.UP, 60)
                .rightClick().withItem(item("meldalia", "flash_drive"));
        scene.idle(5);
        // modifyBlock edits the block's current state, so LINKED and any other property on this
        // block keep their values. Only SCREEN changes, here to 2.
        scene.world().modifyBlock(new class_2338(2, 2, 3), blockState -> blockState.method_11657(SCREEN, 2), false);

        scene.idle(20 * 4);
        scene.addKeyframe();

        // The last step is only a hint on (1,2,3), with no state change, followed by an 80-tick
        // wait before the end.
        scene.overlay().showControls(util.vector().blockSurface(new class_2338(1, 2, 3), class_2350.field_11043), Pointing.UP, 60)
                .rightClick().withItem(item("meldalia", "flash_drive"));
        scene.idle(20 * 4);

        scene.markAsFinished();
    }

    /**
     * Places a recorder and a console, turns on both televisions above them, then shows cassettes
     * and cartridges changing what each television displays.
     */
    public static void homeEntertainment(SceneBuilder builder, SceneBuildingUtil util) {
        PonderSceneBuilder scene = new PonderSceneBuilder(builder.getScene());
        scene.title("home_entertainment", "Home Entertainment System");
        scene.configureBasePlate(0, 0, 5);

        scene.world().showSection(util.select().layer(0), class_2350.field_11036);
        scene.idle(5);

        scene.world().showSection(util.select().layer(1), class_2350.field_11033);
        scene.idle(5);

        scene.world().showSection(util.select().layer(2), class_2350.field_11033);
        scene.idle(5);

        // A sneaking right-click with the recorder item on (1,1,2) is followed, 5 ticks later, by
        // the block being replaced.
        scene.overlay().showControls(util.vector().blockSurface(new class_2338(1, 1, 2), class_2350.field_11043), Pointing.UP, 60)
                .whileSneaking().rightClick().withItem(item("meldalia", "videocassette_recorder"));
        scene.idle(5);
        // setBlock replaces the block with the default state from meldalia(), with the particle
        // flag set to true. The same swap is done for the console at (3,1,2) below.
        scene.world().setBlock(new class_2338(1, 1, 2), meldalia("videocassette_recorder_bookshelf"), true);

        scene.idle(20 * 3);

        scene.overlay().showControls(util.vector().blockSurface(new class_2338(3, 1, 2), class_2350.field_11043), Pointing.DOWN, 60)
                .whileSneaking().rightClick().withItem(item("meldalia", "game_console"));
        scene.idle(5);
        scene.world().setBlock(new class_2338(3, 1, 2), meldalia("game_console_bookshelf"), true);

        scene.idle(20 * 4);
        scene.addKeyframe();

        scene.overlay().showControls(util.vector().blockSurface(new class_2338(1, 2, 2), class_2350.field_11043), Pointing.UP, 60)
                .whileSneaking().rightClick();
        scene.idle(5);
        // The television is replaced whole, so FACING has to be set again here. Without it the
        // screen would take the default facing from meldalia().
        scene.world().setBlock(new class_2338(1, 2, 2), meldalia("television_on").method_11657(FACING, class_2350.field_11035), false);

        scene.idle(10);
        scene.overlay().showControls(util.vector().blockSurface(new class_2338(3, 2, 2), class_2350.field_11043), Pointing.DOWN, 60)
                .whileSneaking().rightClick();
        scene.idle(5);
        // The same replacement as the television at (1,2,2), again giving FACING explicitly, 15
        // ticks later.
        scene.world().setBlock(new class_2338(3, 2, 2), meldalia("television_on").method_11657(FACING, class_2350.field_11035), false);

        scene.idle(20 * 4);
        scene.addKeyframe();

        scene.overlay().showControls(util.vector().blockSurface(new class_2338(1, 1, 2), class_2350.field_11043), Pointing.UP, 60)
                .rightClick().withItem(item("meldalia", "vhs_cassette_1"));
        scene.idle(5);
        // The click lands on the recorder at (1,1,2), but the change is written to the television
        // above it at (1,2,2). modifyBlock keeps its FACING and only sets CHANNEL to 1.
        scene.world().modifyBlock(new class_2338(1, 2, 2), blockState -> blockState.method_11657(CHANNEL, 1), false);

        scene.idle(20 * 3);

        scene.overlay().showControls(util.vector().blockSurface(new class_2338(3, 1, 2), class_2350.field_11043), Pointing.UP, 60)
            .rightClick().withItem(item("meldalia", "game_cartridge_1"));
        scene.idle(5);
        // Because the block changes to television_game here, both FACING and CHANNEL must be given
        // in the chain. A plain modifyBlock could not change the block type.
        scene.world().setBlock(new class_2338(3, 2, 2), meldalia("television_game").method_11657(FACING, class_2350.field_11035).method_11657(CHANNEL, 1), false);

        scene.idle(20 * 4);
        scene.addKeyframe();

        // Layer 3 appears only now, after the third keyframe, and has 20 ticks to land before the
        // next hint.
        scene.world().showSection(util.select().layer(3), class_2350.field_11033);
        scene.idle(20);

        scene.overlay().showControls(util.vector().blockSurface(new class_2338(1, 2, 2), class_2350.field_11043), Pointing.UP, 60)
                .rightClick();
        scene.idle(5);
        // Switching back to television_on rebuilds the state, so CHANNEL 2 is set in the same
        // chain. Leaving it out would give this block's default CHANNEL value.
        scene.world().setBlock(new class_2338(1, 2, 2), meldalia("television_on").method_11657(FACING, class_2350.field_11035).method_11657(CHANNEL, 2), false);

        scene.idle(20 * 4);

        // The final stage is a lone hint with a different cassette item, with no state change
        // before the scene ends.
        scene.addKeyframe();
        scene.overlay().showControls(util.vector().blockSurface(new class_2338(1, 1, 2), class_2350.field_11043), Pointing.UP, 60)
                .rightClick().withItem(item("meldalia", "vhs_cassette"));
        scene.idle(20 * 4);

        scene.markAsFinished();
    }

    /**
     * Turns a radio on, changes its FREQUENCY, then cycles WOOD_TYPE using held items, with extra
     * steps for each optional mod flag that is set.
     */
    public static void changeRadioFrequency(SceneBuilder builder, SceneBuildingUtil util) {
        PonderSceneBuilder scene = new PonderSceneBuilder(builder.getScene());
        scene.title("change_radio_frequency", "Change Radio Frequency");
        scene.configureBasePlate(0, 0, 5);

        scene.world().showSection(util.select().layer(0), class_2350.field_11036);
        scene.idle(5);

        scene.world().showSection(util.select().layer(1), class_2350.field_11033);
        scene.idle(5);

        // The add call merges layers 2 and 3 into one selection, so both drop in together.
        scene.world().showSection(util.select().layer(2).add(util.select().layer(3)), class_2350.field_11033);
        scene.idle(5);

        scene.overlay().showControls(util.vector().blockSurface(new class_2338(1, 2, 2), class_2350.field_11043), Pointing.UP, 60)
            .whileSneaking().rightClick();
        scene.idle(5);

        // Layers 4 and 5 appear right after the sneaking hint. The radio's ON flag is set only
        // after 20 * 2 + 15 = 55 more ticks.
        scene.world().showSection(util.select().layer(4).add(util.select().layer(5)), class_2350.field_11033);
        scene.idle(20 * 2 + 15);
        scene.world().modifyBlock(new class_2338(1, 2, 2), blockState -> blockState.method_11657(ON, true), false);

        scene.idle(20);
        // The hint with a stack from class_1802.field_23984 at (3,1,2) comes with no state change.
        scene.overlay().showControls(util.vector().blockSurface(new class_2338(3, 1, 2), class_2350.field_11043), Pointing.UP, 60)
                        .rightClick().withItem(class_1802.field_23984.method_7854());
        scene.idle(20 * 4);

        scene.addKeyframe();
        scene.overlay().showControls(util.vector().blockSurface(new class_2338(1, 2, 2), class_2350.field_11043), Pointing.UP, 60)
                        .rightClick();
        scene.idle(5);
        scene.world().modifyBlock(new class_2338(1, 2, 2), blockState -> blockState.method_11657(FREQUENCY, 1), false);

        scene.idle(20 * 4);
        scene.addKeyframe();

        // The wood steps use 20-tick hints. Each step waits 5 ticks, edits the block, then waits
        // 20, which is 25 ticks in all, so each hint expires before the next one starts.
        scene.overlay().showControls(util.vector().blockSurface(new class_2338(1, 2, 2), class_2350.field_11036), Pointing.DOWN, 20)
            .rightClick().withItem(class_1802.field_21981.method_7854());
        scene.idle(5);
        // The true particle flag, unlike the earlier edits, spawns particles on every WOOD_TYPE
        // change in this scene.
        scene.world().modifyBlock(new class_2338(1, 2, 2), blockState -> blockState.method_11657(WOOD_TYPE, 12), true);

        scene.idle(20);
        scene.overlay().showControls(util.vector().blockSurface(new class_2338(1, 2, 2), class_2350.field_11036), Pointing.DOWN, 20)
                .rightClick().withItem(class_1802.field_8170.method_7854());
        scene.idle(5);
        scene.world().modifyBlock(new class_2338(1, 2, 2), blockState -> blockState.method_11657(WOOD_TYPE, 3), true);

        scene.idle(20);
        scene.overlay().showControls(util.vector().blockSurface(new class_2338(1, 2, 2), class_2350.field_11036), Pointing.DOWN, 20)
                .rightClick().withItem(item("meldalia", "ginkgo_log"));
        scene.idle(5);
        scene.world().modifyBlock(new class_2338(1, 2, 2), blockState -> blockState.method_11657(WOOD_TYPE, 10), true);

        scene.idle(20);
        scene.overlay().showControls(util.vector().blockSurface(new class_2338(1, 2, 2), class_2350.field_11036), Pointing.DOWN, 20)
                .rightClick().withItem(item("meldalia", "megaregolith_tiles"));
        scene.idle(5);
        // Sets WOOD_TYPE to 0, the lower bound, for the megaregolith_tiles step.
        scene.world().modifyBlock(new class_2338(1, 2, 2), blockState -> blockState.method_11657(WOOD_TYPE, 0), true);

        scene.idle(20);
        // The keyframe is added only when at least one flag is set, so no empty stage is created.
        // The four inner checks are independent. With all four set, the section adds four 25-tick
        // steps, which is 100 ticks.
        if(CompatModsCheck.AETHER || CompatModsCheck.ALEXSCAVES || CompatModsCheck.BIOMESOPLENTY || CompatModsCheck.TWILIGHTFOREST) {
        scene.addKeyframe();
            if (CompatModsCheck.AETHER) {
                scene.overlay().showControls(util.vector().blockSurface(new class_2338(1, 2, 2), class_2350.field_11036), Pointing.DOWN, 20)
                        .rightClick().withItem(item("aether", "skyroot_log"));
                scene.idle(5);
                // MODDED and WOOD_TYPE are set in one chain. Since modifyBlock builds on the
                // current state, MODDED stays true through any later compat steps.
                scene.world().modifyBlock(new class_2338(1, 2, 2), blockState -> blockState.method_11657(MODDED, true).method_11657(WOOD_TYPE, 1), true);
                scene.idle(20);
            }
            if(CompatModsCheck.ALEXSCAVES) {
                scene.overlay().showControls(util.vector().blockSurface(new class_2338(1, 2, 2), class_2350.field_11036), Pointing.DOWN, 20)
                        .rightClick().withItem(item("alexscaves", "thornwood_log"));
                scene.idle(5);
                scene.world().modifyBlock(new class_2338(1, 2, 2), blockState -> blockState.method_11657(MODDED, true).method_11657(WOOD_TYPE, 15), true);
                scene.idle(20);
            }
            if (CompatModsCheck.BIOMESOPLENTY) {
                scene.overlay().showControls(util.vector().blockSurface(new class_2338(1, 2, 2), class_2350.field_11036), Pointing.DOWN, 20)
                        .rightClick().withItem(item("biomesoplenty", "redwood_log"));
                scene.idle(5);
                scene.world().modifyBlock(new class_2338(1, 2, 2), blockState -> blockState.method_11657(MODDED, true).method_11657(WOOD_TYPE, 19), true);
                scene.idle(20);
            }
            if (CompatModsCheck.TWILIGHTFOREST) {
                scene.overlay().showControls(util.vector().blockSurface(new class_2338(1, 2, 2), class_2350.field_11036), Pointing.DOWN, 20)
                        .rightClick().withItem(item("twilightforest", "canopy_log"));
                scene.idle(5);
                // WOOD_TYPE 3 was already used for the class_1802.field_8170 step. This time
                // MODDED is true as well, which is what separates the two states.
                scene.world().modifyBlock(new class_2338(1, 2, 2), blockState -> blockState.method_11657(MODDED, true).method_11657(WOOD_TYPE, 3), true);
                scene.idle(20);
            }
        }

        scene.markAsFinished();
    }

    /**
     * Turns a television on, reveals the rest of the setup, then changes its CHANNEL after a
     * cassette hint.
     */
    public static void changeTelevisionChannel(SceneBuilder builder, SceneBuildingUtil util) {
        PonderSceneBuilder scene = new PonderSceneBuilder(builder.getScene());
        scene.title("change_television_channel", "Change Television Channel");
        scene.configureBasePlate(0, 0, 5);

        scene.world().showSection(util.select().layer(0), class_2350.field_11036);
        scene.idle(5);

        scene.world().showSection(util.select().layer(1), class_2350.field_11033);
        scene.idle(5);

        scene.world().showSection(util.select().layer(2).add(util.select().layer(3)), class_2350.field_11033);
        scene.idle(5);

        scene.overlay().showControls(util.vector().blockSurface(new class_2338(1, 2, 2), class_2350.field_11043), Pointing.DOWN, 60)
            .whileSneaking().rightClick();
        scene.idle(5);
        // As in homeEntertainment, the television is rebuilt from defaults with FACING set
        // explicitly.
        scene.world().setBlock(new class_2338(1, 2, 2), meldalia("television_on").method_11657(FACING, class_2350.field_11035), false);
        scene.idle(5);

        // Layers 4 and 5 appear only after the television is on, then stay on screen for 60 ticks
        // before the cassette hint.
        scene.world().showSection(util.select().layer(4).add(util.select().layer(5)), class_2350.field_11033);
        scene.idle(20 * 3);
        // The cassette hint at (3,1,2) changes nothing by itself. CHANNEL moves to 1 only after
        // the later empty-hand click on the television.
        scene.overlay().showControls(util.vector().blockSurface(new class_2338(3, 1, 2), class_2350.field_11043), Pointing.UP, 60)
                        .rightClick().withItem(item("meldalia", "vhs_cassette_1"));
        scene.idle(20 * 4);

        scene.addKeyframe();
        scene.overlay().showControls(util.vector().blockSurface(new class_2338(1, 2, 2), class_2350.field_11043), Pointing.UP, 60)
                    .rightClick();
        scene.idle(5);
        scene.world().modifyBlock(new class_2338(1, 2, 2), blockState -> blockState.method_11657(CHANNEL, 1), false);
        scene.idle(20 * 4);

        scene.markAsFinished();
    }

    /**
     * Switches a computer on and off, shows a cartridge changing its SCREEN, then adds two more
     * blocks that turn on together with it.
     */
    public static void usingTheComputer(SceneBuilder builder, SceneBuildingUtil util) {
        PonderSceneBuilder scene = new PonderSceneBuilder(builder.getScene());
        scene.title("computer", "Using the Computer");
        scene.configureBasePlate(0, 0, 5);

        scene.world().showSection(util.select().layer(0), class_2350.field_11036);
        scene.idle(5);

        scene.world().showSection(util.select().layer(1), class_2350.field_11033);
        scene.idle(5);

        scene.world().showSection(util.select().layer(2), class_2350.field_11033);
        scene.idle(5);

        scene.overlay().showControls(util.vector().blockSurface(new class_2338(2, 2, 2), class_2350.field_11043), Pointing.UP, 60)
            .whileSneaking().rightClick();
        scene.idle(5);
        // The computer is replaced with computer_on, rebuilt from defaults plus FACING.
        scene.world().setBlock(new class_2338(2, 2, 2), meldalia("computer_on").method_11657(FACING, class_2350.field_11035), false);

        scene.idle(20 * 4);
        scene.addKeyframe();

        scene.overlay().showControls(util.vector().blockSurface(new class_2338(2, 2, 2), class_2350.field_11043), Pointing.UP, 60)
                        .rightClick().withItem(item("meldalia", "game_cartridge_1"));
        scene.idle(5);
        // A full rebuild rather than modifyBlock, so FACING must be repeated alongside SCREEN 1.
        scene.world().setBlock(new class_2338(2, 2, 2), meldalia("computer_on").method_11657(FACING, class_2350.field_11035).method_11657(SCREEN, 1), false);

        scene.idle(20 * 4);

        scene.overlay().showControls(util.vector().blockSurface(new class_2338(2, 2, 2), class_2350.field_11043), Pointing.UP, 60)
                        .whileSneaking().rightClick();
        scene.idle(5);
        // Returning to the computer block drops the SCREEN value set above, since only FACING is
        // given.
        scene.world().setBlock(new class_2338(2, 2, 2), meldalia("computer").method_11657(FACING, class_2350.field_11035), false);

        scene.idle(20 * 4);
        scene.addKeyframe();

        // Both side blocks are placed with particles, 10 ticks apart, each with FACING set, before
        // the computer is switched on again.
        scene.world().setBlock(new class_2338(1, 2, 2), meldalia("keycard_programmer").method_11657(FACING, class_2350.field_11035), true);
        scene.idle(10);
        scene.world().setBlock(new class_2338(3, 2, 2), meldalia("incubator").method_11657(FACING, class_2350.field_11035), true);
        scene.idle(10);

        scene.overlay().showControls(util.vector().blockSurface(new class_2338(2, 2, 2), class_2350.field_11043), Pointing.DOWN, 60)
                        .whileSneaking().rightClick();
        scene.idle(5);
        scene.world().setBlock(new class_2338(2, 2, 2), meldalia("computer_on").method_11657(FACING, class_2350.field_11035), false);

        // Both neighbours get ON in the same tick the computer is rebuilt, with no idle in
        // between, so all three appear to switch on together.
        scene.world().modifyBlock(new class_2338(1, 2, 2), blockState -> blockState.method_11657(ON, true), false);
        scene.world().modifyBlock(new class_2338(3, 2, 2), blockState -> blockState.method_11657(ON, true), false);

        scene.idle(20 * 4);

        scene.markAsFinished();
    }

    /**
     * Two hints only, the gas cylinder at (1,2,2) and then the suit chestplate at (3,2,2), with no
     * block changes. The total wait is 20 + 60 = 80 ticks.
     */
    public static void oxygenCollection(SceneBuilder builder, SceneBuildingUtil util) {
        PonderSceneBuilder scene = new PonderSceneBuilder(builder.getScene());
        scene.title("oxygen_collection", "Utilizing the Oxygen Collection");
        scene.configureBasePlate(0, 0, 5);

        scene.world().showSection(util.select().layer(0), class_2350.field_11036);
        scene.idle(5);

        scene.world().showSection(util.select().layer(1), class_2350.field_11033);
        scene.idle(5);

        scene.world().showSection(util.select().layer(2), class_2350.field_11033);
        scene.idle(5);

        scene.overlay().showControls(util.vector().blockSurface(new class_2338(1, 2, 2), class_2350.field_11043), Pointing.UP, 60)
            .rightClick().withItem(item("meldalia", "gas_cylinder"));
        scene.idle(20);

        scene.overlay().showControls(util.vector().blockSurface(new class_2338(3, 2, 2), class_2350.field_11043), Pointing.UP, 60)
            .rightClick().withItem(item("meldalia", "space_suit_chestplate"));
        scene.idle(20 * 3);

        scene.markAsFinished();
    }

    /**
     * Opens a set of blocks with a keycard, closes them again, then opens them once more with the
     * flash drive.
     */
    public static void keycardReader(SceneBuilder builder, SceneBuildingUtil util) {
        PonderSceneBuilder scene = new PonderSceneBuilder(builder.getScene());
        scene.title("keycard_reader", "Using the Keycard Reader");
        scene.configureBasePlate(0, 0, 5);

        scene.world().showSection(util.select().layer(0), class_2350.field_11036);
        scene.idle(10);

        // Layers 1 and 2 drop in as one selection. The 10-tick idles here are longer than the 5
        // used in most other scenes.
        scene.world().showSection(util.select().layer(1).add(util.select().layer(2)), class_2350.field_11033);
        scene.idle(10);

        scene.overlay().showControls(util.vector().blockSurface(new class_2338(2, 2, 2), class_2350.field_11043), Pointing.UP, 60)
            .rightClick().withItem(item("meldalia", "keycard"));
        scene.idle(20);

        // The six edits below run in the same tick. The blocks at (1,1,2) and (1,2,2) each receive
        // POWERED and OPEN through separate calls, and (3,2,2) gets LIT.
        scene.world().modifyBlock(new class_2338(2, 2, 1), blockState -> blockState.method_11657(POWERED, true), false);
        scene.world().modifyBlock(new class_2338(1, 1, 2), blockState -> blockState.method_11657(POWERED, true), false);
        scene.world().modifyBlock(new class_2338(1, 2, 2), blockState -> blockState.method_11657(POWERED, true), false);
        scene.world().modifyBlock(new class_2338(1, 1, 2), blockState -> blockState.method_11657(OPEN, true), false);
        scene.world().modifyBlock(new class_2338(1, 2, 2), blockState -> blockState.method_11657(OPEN, true), false);
        scene.world().modifyBlock(new class_2338(3, 2, 2), blockState -> blockState.method_11657(LIT, true), false);

        scene.idle(20 * 3);

        // After 60 ticks the same six edits are undone with false values, so the next stage starts
        // from the closed state.
        scene.world().modifyBlock(new class_2338(2, 2, 1), blockState -> blockState.method_11657(POWERED, false), false);
        scene.world().modifyBlock(new class_2338(1, 1, 2), blockState -> blockState.method_11657(POWERED, false), false);
        scene.world().modifyBlock(new class_2338(1, 2, 2), blockState -> blockState.method_11657(POWERED, false), false);
        scene.world().modifyBlock(new class_2338(1, 1, 2), blockState -> blockState.method_11657(OPEN, false), false);
        scene.world().modifyBlock(new class_2338(1, 2, 2), blockState -> blockState.method_11657(OPEN, false), false);
        scene.world().modifyBlock(new class_2338(3, 2, 2), blockState -> blockState.method_11657(LIT, false), false);

        // The keyframe falls after the reset, so jumping here shows everything closed before the
        // flash drive hint.
        scene.addKeyframe();
        scene.idle(20);

        scene.overlay().showControls(util.vector().blockSurface(new class_2338(2, 2, 2), class_2350.field_11043), Pointing.UP, 60)
                        .rightClick().withItem(item("meldalia", "flash_drive"));
        scene.idle(20);

        // The flash drive triggers the same six changes as the keycard. No idle follows, so this
        // open state is the last thing set before the scene is marked finished.
        scene.world().modifyBlock(new class_2338(2, 2, 1), blockState -> blockState.method_11657(POWERED, true), false);
        scene.world().modifyBlock(new class_2338(1, 1, 2), blockState -> blockState.method_11657(POWERED, true), false);
        scene.world().modifyBlock(new class_2338(1, 2, 2), blockState -> blockState.method_11657(POWERED, true), false);
        scene.world().modifyBlock(new class_2338(1, 1, 2), blockState -> blockState.method_11657(OPEN, true), false);
        scene.world().modifyBlock(new class_2338(1, 2, 2), blockState -> blockState.method_11657(OPEN, true), false);
        scene.world().modifyBlock(new class_2338(3, 2, 2), blockState -> blockState.method_11657(LIT, true), false);

        scene.markAsFinished();
    }

    /**
     * A single 60-tick hint with the suit chestplate at (2,2,2), followed by an 80-tick wait. No
     * block state changes.
     */
    public static void hevCharger(SceneBuilder builder, SceneBuildingUtil util) {
        PonderSceneBuilder scene = new PonderSceneBuilder(builder.getScene());
        scene.title("hev_charger", "Using the HEV Charger");
        scene.configureBasePlate(0, 0, 5);

        scene.world().showSection(util.select().layer(0), class_2350.field_11036);
        scene.idle(10);

        scene.world().showSection(util.select().layer(1).add(util.select().layer(2)), class_2350.field_11033);
        scene.idle(10);

        scene.overlay().showControls(util.vector().blockSurface(new class_2338(2, 2, 2), class_2350.field_11043), Pointing.UP, 60)
                        .rightClick().withItem(item("meldalia", "hev_suit_chestplate"));
        scene.idle(20 * 4);

        scene.markAsFinished();
    }

    /**
     * Only reveals the structure. It shows layer 0, layers 1 and 2 together, layer 3, then layers
     * 4 and 5 together, with 10 + 10 + 10 + 80 = 110 ticks of idle in total.
     */
    public static void elevator(SceneBuilder builder, SceneBuildingUtil util) {
        PonderSceneBuilder scene = new PonderSceneBuilder(builder.getScene());
        scene.title("elevator", "Operating the Elevator");
        scene.configureBasePlate(0, 0, 5);

        scene.world().showSection(util.select().layer(0), class_2350.field_11036);
        scene.idle(10);

        scene.world().showSection(util.select().layer(1).add(util.select().layer(2)), class_2350.field_11033);
        scene.idle(10);

        scene.world().showSection(util.select().layer(3), class_2350.field_11033);
        scene.idle(10);

        scene.world().showSection(util.select().layer(4).add(util.select().layer(5)), class_2350.field_11033);
        scene.idle(20 * 4);

        scene.markAsFinished();
    }

    /**
     * Fills a cauldron step by step, empties it with one item, refills it and raises its LEVEL,
     * then empties it with another item.
     */
    public static void bloodCollection(SceneBuilder builder, SceneBuildingUtil util) {
        PonderSceneBuilder scene = new PonderSceneBuilder(builder.getScene());
        scene.title("blood_collection", "Blood Collection");
        scene.configureBasePlate(0, 0, 5);

        scene.world().showSection(util.select().layer(0), class_2350.field_11036);
        scene.idle(5);
        scene.world().showSection(util.select().layer(1), class_2350.field_11033);
        scene.idle(5);
        // No idle directly follows this show. The 60-tick wait below covers its entry before the
        // first block change.
        scene.world().showSection(util.select().layer(2), class_2350.field_11033);

        scene.idle(20 * 3);
        // setBlock puts in the blood_cauldron default state, so LEVEL starts at that block's
        // default.
        scene.world().setBlock(new class_2338(2, 1, 2), meldalia("blood_cauldron"), false);

        scene.idle(20);
        scene.addKeyframe();

        scene.overlay().showControls(util.vector().blockSurface(new class_2338(1, 2, 2), class_2350.field_11043), Pointing.UP, 60)
                        .rightClick().withItem(class_1802.field_8469.method_7854());
        scene.idle(5);
        // Emptying is shown by placing the default state of class_2246.field_10593, 5 ticks after
        // the hint with a stack from class_1802.field_8469.
        scene.world().setBlock(new class_2338(2, 1, 2), class_2246.field_10593.method_9564(), false);

        scene.idle(20 * 3);
        // The cauldron returns to default, then LEVEL climbs to 2 and 3 in 60-tick steps. Both
        // values are within the declared 1 to 3 range.
        scene.world().setBlock(new class_2338(2, 1, 2), meldalia("blood_cauldron"), false);

        scene.idle(20 * 3);
        scene.world().modifyBlock(new class_2338(2, 1, 2), blockState -> blockState.method_11657(LEVEL, 2), false);

        scene.idle(20 * 3);
        scene.world().modifyBlock(new class_2338(2, 1, 2), blockState -> blockState.method_11657(LEVEL, 3), false);

        scene.idle(20);
        scene.addKeyframe();

        scene.overlay().showControls(util.vector().blockSurface(new class_2338(1, 2, 2), class_2350.field_11043), Pointing.UP, 60)
                .rightClick().withItem(class_1802.field_8550.method_7854());
        scene.idle(5);
        // Same swap as the first emptying, this time after a hint with a stack from
        // class_1802.field_8550.
        scene.world().setBlock(new class_2338(2, 1, 2), class_2246.field_10593.method_9564(), false);

        scene.idle(20 * 3);

        scene.markAsFinished();

    }

    /**
     * Adds one charge of each kind to the block at (2,1,2) using three flasks, then shows
     * blood_bottle and blood_bucket hints that change nothing.
     */
    public static void witching(SceneBuilder builder, SceneBuildingUtil util) {
        PonderSceneBuilder scene = new PonderSceneBuilder(builder.getScene());
        scene.title("witching", "Witching");
        scene.configureBasePlate(0, 0, 5);

        scene.world().showSection(util.select().layer(0), class_2350.field_11036);
        scene.idle(5);
        scene.world().showSection(util.select().layer(1), class_2350.field_11033);
        scene.idle(5);

        scene.overlay().showControls(util.vector().blockSurface(new class_2338(2, 1, 2), class_2350.field_11043), Pointing.UP, 60)
                        .rightClick().withItem(item("meldalia", "soul_flask"));
        scene.idle(5);
        // Each charge property is edited on the same block with modifyBlock, so earlier edits
        // stay. After the third step, all three charge values are 1.
        scene.world().modifyBlock(new class_2338(2, 1, 2), blockState -> blockState.method_11657(SOUL_CHARGES, 1), false);

        scene.idle(20 * 3);
        scene.overlay().showControls(util.vector().blockSurface(new class_2338(2, 1, 2), class_2350.field_11043), Pointing.UP, 60)
                        .rightClick().withItem(item("meldalia", "cursed_soul_flask"));
        scene.idle(5);
        scene.world().modifyBlock(new class_2338(2, 1, 2), blockState -> blockState.method_11657(CURSED_SOUL_CHARGES, 1), false);

        scene.idle(20 * 3);
        scene.overlay().showControls(util.vector().blockSurface(new class_2338(2, 1, 2), class_2350.field_11043), Pointing.UP, 60)
                        .rightClick().withItem(item("meldalia", "soul_flask_of_the_abyss"));
        scene.idle(5);
        scene.world().modifyBlock(new class_2338(2, 1, 2), blockState -> blockState.method_11657(ABYSSAL_SOUL_CHARGES, 1), false);

        scene.idle(20 * 3);
        scene.addKeyframe();
        scene.overlay().showControls(util.vector().blockSurface(new class_2338(2, 1, 2), class_2350.field_11043), Pointing.UP, 60)
                .rightClick().withItem(item("meldalia", "blood_bottle"));

        // 20 * 3 + 5 = 65 ticks, which is 5 ticks longer than the 60-tick hint, so it clears
        // before the next one.
        scene.idle(20 * 3 + 5);
        scene.overlay().showControls(util.vector().blockSurface(new class_2338(2, 1, 2), class_2350.field_11043), Pointing.UP, 60)
                .rightClick().withItem(item("meldalia", "blood_bucket"));

        scene.idle(20 * 3 + 5);

        scene.markAsFinished();
    }

    /**
     * Right-clicks the block at (0,1,0), then passes changes along a row of blocks, ending with
     * matching STAGE values on two pairs of blocks at y = 1 and y = 4.
     */
    public static void trafficLight(SceneBuilder builder, SceneBuildingUtil util) {
        PonderSceneBuilder scene = new PonderSceneBuilder(builder.getScene());
        scene.title("traffic_lights", "Traffic Lights");
        scene.configureBasePlate(0, 0, 5);

        scene.world().showSection(util.select().layer(0), class_2350.field_11036);
        scene.idle(5);

        scene.world().showSection(util.select().layer(1), class_2350.field_11033);
        scene.idle(5);

        scene.world().showSection(util.select().layer(2).add(util.select().layer(3)), class_2350.field_11033);
        scene.idle(5);

        scene.world().showSection(util.select().layer(4), class_2350.field_11033);
        scene.idle(5);

        // The hint and the later POWERED change both target (0,1,0). The state changes 20 ticks
        // after the hint begins.
        scene.overlay().showControls(util.vector().blockSurface(new class_2338(0, 1, 0), class_2350.field_11033), Pointing.DOWN, 60)
                        .rightClick();

        scene.idle(20);
        scene.world().modifyBlock(new class_2338(0, 1, 0), blockState -> blockState.method_11657(POWERED, true), false);

        scene.idle(20 * 3);
        // POWER is set to 15, 14 and 13 along x = 1 to 3 at z = 0, 5 ticks apart, dropping by one
        // per block.
        scene.world().modifyBlock(new class_2338(1, 1, 0), blockState -> blockState.method_11657(POWER, 15), false);
        scene.idle(5);
        scene.world().modifyBlock(new class_2338(2, 1, 0), blockState -> blockState.method_11657(POWER, 14), false);
        scene.idle(5);
        scene.world().modifyBlock(new class_2338(3, 1, 0), blockState -> blockState.method_11657(POWER, 13), false);

        // (2,1,1) gets 13 in the same tick as (3,1,0), so both branches line up before the POWERED
        // step 5 ticks later.
        scene.world().modifyBlock(new class_2338(2, 1, 1), blockState -> blockState.method_11657(POWER, 13), false);
        scene.idle(5);
        scene.world().modifyBlock(new class_2338(3, 1, 1), blockState -> blockState.method_11657(POWERED, true), false);
        scene.world().modifyBlock(new class_2338(1, 1, 1), blockState -> blockState.method_11657(POWERED, true), false);

        scene.idle(5);
        // (3,1,2) and (1,1,2) get STAGE 4 and 1. Five ticks later, the blocks three rows above at
        // y = 4 get the same pair of values.
        scene.world().modifyBlock(new class_2338(3, 1, 2), blockState -> blockState.method_11657(STAGE, 4), false);
        scene.world().modifyBlock(new class_2338(1, 1, 2), blockState -> blockState.method_11657(STAGE, 1), false);
        scene.idle(5);
        scene.world().modifyBlock(new class_2338(3, 4, 2), blockState -> blockState.method_11657(STAGE, 4), false);
        scene.world().modifyBlock(new class_2338(1, 4, 2), blockState -> blockState.method_11657(STAGE, 1), false);

        scene.idle(20 * 3);

        // The 60-tick idle before this call keeps the final STAGE values on screen.
        scene.markAsFinished();
    }
}
