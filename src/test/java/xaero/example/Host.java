package xaero.example;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import xaero.common.HudMod;
import xaero.common.interfaces.Interface;
import xaero.pvp.settings.BPVPModSettings;

/** The mod loaded once, as the example start loads it, into the sample scenario and a fresh game folder. */
final class Host {
	static final ExampleStart START = new ExampleStart();
	static final String LOAD;

	static {
		try {
			System.setProperty("neoforge.gameDir", Files.createTempDirectory("bpvp").toString());
			START.loadScenario(Path.of("scenario/sample.txt"));
			LOAD = capture(START::loadMod);
		} catch(Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	interface Job {
		void run() throws Exception;
	}

	/** Runs typed commands and returns what they printed. */
	static String run(String... commands) {
		return capture(() -> {
			for(String command : commands)
				START.command(command.split(" "));
		});
	}

	static String capture(Job job) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			job.run();
		} catch(Exception e) {
			throw new RuntimeException(e);
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	static BPVPModSettings settings() {
		return (BPVPModSettings) HudMod.INSTANCE.getSettings();
	}

	static Interface element(String name) {
		return HudMod.INSTANCE.getInterfaces().getInterfaces().stream().filter(e -> e.getName().equals(name)).findFirst().orElseThrow();
	}

	/** Default settings, no screen and the first preset's layout. */
	static void fresh() throws Exception {
		run("escape");
		settings().resetSettings();
		HudMod.INSTANCE.getInterfaces().applyPreset(HudMod.INSTANCE.getInterfaces().getPresets().get(0));
	}
}
