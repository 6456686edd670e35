// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package net.minecraft.client.renderer;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.client.Camera;

/**
 * No world is drawn. In place of the mixin transformer, the HEAD injections into renderLevel that the
 * mod's mixins config lists (@Mixin is not kept at run time) are called at the start of renderLevel.
 */
public class LevelRenderer {
	private List<Method> headHandlers;

	public void renderLevel(float partial, long limitTime, boolean renderBlockOutline, Camera camera, GameRenderer gameRenderer,
			LightTexture lightTexture, Matrix4f modelViewMatrix, Matrix4f projectionMatrix) {
		try {
			for(Method handler : headHandlers())
				handler.invoke(handler.getDeclaringClass().getConstructor().newInstance(), partial, limitTime, renderBlockOutline, camera, gameRenderer,
						lightTexture, modelViewMatrix, projectionMatrix, new CallbackInfo("renderLevel", false));
		} catch(ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private List<Method> headHandlers() throws ReflectiveOperationException {
		if(headHandlers == null) {
			headHandlers = new ArrayList<>();
			try(InputStreamReader reader = new InputStreamReader(getClass().getClassLoader().getResourceAsStream("xaerobetterpvp.mixins.json"), StandardCharsets.UTF_8)) {
				JsonObject config = JsonParser.parseReader(reader).getAsJsonObject();
				for(JsonElement name : config.getAsJsonArray("client")) {
					Class<?> mixin = Class.forName(config.get("package").getAsString() + "." + name.getAsString());
					for(Method method : mixin.getMethods()) {
						Inject inject = method.getAnnotation(Inject.class);
						if(inject != null && inject.method()[0].equals("renderLevel") && inject.at()[0].value().equals("HEAD"))
							headHandlers.add(method);
					}
				}
			} catch(java.io.IOException e) {
				throw new RuntimeException(e);
			}
		}
		return headHandlers;
	}
}
