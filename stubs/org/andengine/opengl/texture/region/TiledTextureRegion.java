// Stand-in for AndEngine.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;

public class TiledTextureRegion {
	private final AssetBitmapTextureAtlasSource mSource;
	private final int mColumns;

	/**
	 * pRows is dropped, so no tile height is kept, unlike AndEngine's region.
	 */
	public TiledTextureRegion(AssetBitmapTextureAtlasSource pSource, int pColumns, int pRows) {
		mSource = pSource;
		mColumns = pColumns;
	}

	public AssetBitmapTextureAtlasSource getSource() {
		return mSource;
	}

	public float getWidth() {
		return mSource.getWidth() / mColumns;
	}
}
