// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.HumanoidArm;

public class Options {
	public boolean hideGui;
	public final List<KeyMapping> keyMappings = new ArrayList<>();
	private final OptionInstance<GraphicsStatus> graphicsMode = new OptionInstance<>(GraphicsStatus.FAST);
	private final OptionInstance<HumanoidArm> mainHand = new OptionInstance<>(HumanoidArm.RIGHT);

	public OptionInstance<GraphicsStatus> graphicsMode() {
		return graphicsMode;
	}

	public OptionInstance<HumanoidArm> mainHand() {
		return mainHand;
	}
}
