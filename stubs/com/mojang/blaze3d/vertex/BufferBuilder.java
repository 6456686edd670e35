// Stand-in for the game (stubs/, not Minecraft itself): plain data and recorded drawing, only the members this mod calls.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

/** Collects quads and, when drawn, records which atlas sprite they show and where. */
public class BufferBuilder {
	private final List<float[]> vertices = new ArrayList<>();

	/**
	 * Mode and format are ignored here and only the vertex list is cleared; the game's
	 * BufferBuilder prepares its buffer for that mode and format.
	 */
	public void begin(VertexFormat.Mode mode, VertexFormat format) {
		vertices.clear();
	}

	public BufferBuilder vertex(Matrix4f matrix, float x, float y, float z) {
		Vector3f v = matrix.transformPosition(new Vector3f(x, y, z));
		vertices.add(new float[] {v.x, v.y, 0, 0});
		return this;
	}

	public BufferBuilder uv(float u, float v) {
		vertices.get(vertices.size() - 1)[2] = u;
		vertices.get(vertices.size() - 1)[3] = v;
		return this;
	}

	public void endVertex() {
	}

	void draw() {
		for(int i = 0; i + 3 < vertices.size(); i += 4) {
			float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
			for(int j = i; j < i + 4; j++) {
				float[] v = vertices.get(j);
				minX = Math.min(minX, v[0]);
				minY = Math.min(minY, v[1]);
				maxX = Math.max(maxX, v[0]);
				maxY = Math.max(maxY, v[1]);
			}
			float[] bottomLeft = vertices.get(i);
			float[] bottomRight = vertices.get(i + 1);
			TextureAtlasSprite sprite = TextureAtlasSprite.at(Math.min(bottomLeft[2], bottomRight[2]));
			String mirrored = bottomLeft[2] > bottomRight[2] ? " mirrored" : "";
			RenderSystem.record("sprite " + (sprite == null ? "?" : sprite.contents()) + " " + Math.round(maxX - minX) + "x" + Math.round(maxY - minY) + mirrored, minX, minY);
		}
		vertices.clear();
	}
}
