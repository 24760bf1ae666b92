// Stand-in for AndEngine.
package org.andengine.entity.sprite;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite {
	private final TiledTextureRegion mTiledTextureRegion;
	private final float mWidth;

	public AnimatedSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		// Height is set to 0, not to the region's height as in AndEngine.
		this(pX, pY, pTiledTextureRegion.getWidth(), 0, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public AnimatedSprite(float pX, float pY, float pWidth, float pHeight, TiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		mTiledTextureRegion = pTiledTextureRegion;
		mWidth = pWidth;
	}

	public TiledTextureRegion getTiledTextureRegion() {
		return mTiledTextureRegion;
	}

	public float getWidth() {
		return mWidth;
	}

	/**
	 * Ignored here, as are both animate methods and registerEntityModifier, all of which act on
	 * the sprite in AndEngine.
	 */
	public void setScale(float pScale) {
	}

	public void animate(long pFrameDurationEach) {
	}

	public void animate(long[] pFrameDurations, int pFirstTileIndex, int pLastTileIndex, boolean pLoop) {
	}

	public void registerEntityModifier(IEntityModifier pEntityModifier) {
	}
}
