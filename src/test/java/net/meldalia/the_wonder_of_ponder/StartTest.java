package net.meldalia.the_wonder_of_ponder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;

/** Starts the stand-in game in a JVM of its own for each set of installed mods. */
class StartTest {
    static String start(String... args) throws Exception {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "net.minecraft.client.main.Main"));
        command.addAll(List.of(args));
        // Merging stderr into stdout puts the log lines into the one text that is read, and leaves
        // no second pipe to fill up and stall the child.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The output was read to end of stream before waiting; any exit code but 0 fails with the
        // whole output as the message.
        assertEquals(0, process.waitFor(), output);
        return output;
    }

    /** The lines of the index that name tags and the items with scenes, or of the items and their scenes. */
    static String lines(String output, String pattern) {
        // String.matches needs the whole line to match, so "[a-z_-]+:[a-z_]+" keeps the line
        // "meldalia:keycard" but not its indented scene lines.
        return output.lines().filter(line -> line.matches(pattern)).collect(Collectors.joining("\n"));
    }

    @Test
    void mainEntrypointLogsUnderTheModIdAndTheMixinsLoad() throws Exception {
        String output = start();
        // Compared character for character against the logged line, spelling included.
        assertTrue(output.contains("INFO the-wonder-of-ponder - Initializieng: MELDALIA: The Wonder of Ponder"), output);
        assertTrue(output.contains("loaded mixin net.meldalia.the_wonder_of_ponder.mixin.ExampleMixin"), output);
    }

    @Test
    void withMeldaliaItsItemsHaveTheirScenesInOrderAndTheIndexListsItsTags() throws Exception {
        // Each item id passed at the end is printed with its scenes in registration order.
        String items = start("--mods", "meldalia", "meldalia:keycard", "meldalia:television", "minecraft:lightning_rod");
        assertEquals("""
                meldalia:keycard
                  scene the-wonder-of-ponder:computer "Using the Computer", schematic the-wonder-of-ponder:meldalia/tech/using_the_computer
                  scene the-wonder-of-ponder:keycard_reader "Using the Keycard Reader", schematic the-wonder-of-ponder:meldalia/tech/keycard_reader
                meldalia:television
                  scene the-wonder-of-ponder:home_entertainment "Home Entertainment System", schematic the-wonder-of-ponder:meldalia/tech/home_entertainment
                  scene the-wonder-of-ponder:change_television_channel "Change Television Channel", schematic the-wonder-of-ponder:meldalia/tech/change_television_channel
                minecraft:lightning_rod
                  scene the-wonder-of-ponder:change_radio_frequency "Change Radio Frequency", schematic the-wonder-of-ponder:meldalia/tech/change_radio_frequency
                  scene the-wonder-of-ponder:change_television_channel "Change Television Channel", schematic the-wonder-of-ponder:meldalia/tech/change_television_channel""",
                lines(items, "[a-z_-]+:[a-z_]+|  scene .*").replaceAll(", base plate .*", ""));

        String index = start("--mods", "meldalia");
        // Tags come in registration order; only the Progress tag's items line is compared whole,
        // since the other two lists are checked by their start below.
        assertEquals("""
                tag Progress: To achieve the hardest goals and the best gear.
                  icon meldalia:dwarven_forge
                  items meldalia:dwarven_forge
                tag Technology: Devices, Machines and more...
                  icon meldalia:circuit_board
                tag Magic: To revel in the dark arts requires a strong mind.
                  icon meldalia:tome_of_enlightenment""", lines(index, "tag .*|  icon .*|  items meldalia:dwarven_forge"));
        // The trailing comma requires more items after these two.
        assertTrue(index.contains("  items meldalia:circuit_board, meldalia:advanced_circuit_board,"), index);
        assertTrue(index.contains("  items meldalia:tome_of_enlightenment, meldalia:artifact_of_enlightenment,"), index);
    }

    @Test
    void withOnlyRoadsNVehiclesThereAreOnlyTheTrafficLightSceneAndTag() throws Exception {
        // The pattern keeps every indented line, so exact equality also rules out tags and items
        // of any other mod.
        assertEquals("""
                tag Traffic Signals: Guiding vehicles safely through complex road networks.
                  icon roads-n-vehicles:traffic_light
                  items roads-n-vehicles:traffic_light, roads-n-vehicles:yellow_traffic_light, roads-n-vehicles:traffic_light_controller
                items with scenes: roads-n-vehicles:traffic_light_controller, roads-n-vehicles:traffic_light, roads-n-vehicles:yellow_traffic_light""",
                lines(start("--mods", "roads-n-vehicles"), "tag .*|  .*|items with scenes: .*"));
        // Naming the item prints its scene; the comma stands where the base plate details begin.
        assertTrue(start("--mods", "roads-n-vehicles", "roads-n-vehicles:traffic_light")
                .contains("  scene the-wonder-of-ponder:traffic_lights \"Traffic Lights\", schematic the-wonder-of-ponder:roads-n-vehicles/traffic_lights,"));
    }
}
