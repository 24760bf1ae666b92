// Stand-in for AndEngine.
package org.andengine.entity.scene.background;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class RepeatingSpriteBackground {
	private final BitmapTextureAtlas mBitmapTextureAtlas;

	public RepeatingSpriteBackground(float pCameraWidth, float pCameraHeight, TextureManager pTextureManager, AssetBitmapTextureAtlasSource pSource, VertexBufferObjectManager pVertexBufferObjectManager) {
		// Nothing is loaded or drawn here, unlike AndEngine, which loads this atlas and tiles a
		// sprite of it across the camera.
		mBitmapTextureAtlas = new BitmapTextureAtlas(pTextureManager, (int) pCameraWidth, (int) pCameraHeight, null);
		mBitmapTextureAtlas.addTextureAtlasSource(pSource);
	}

	public BitmapTextureAtlas getBitmapTextureAtlas() {
		return mBitmapTextureAtlas;
	}
}
