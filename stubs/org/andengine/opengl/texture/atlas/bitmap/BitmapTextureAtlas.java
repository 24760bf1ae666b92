// Stand-in for AndEngine.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;

import java.util.ArrayList;
import java.util.List;

public class BitmapTextureAtlas {
	private final List<AssetBitmapTextureAtlasSource> mSources = new ArrayList<>();

	public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
	}

	public void addTextureAtlasSource(AssetBitmapTextureAtlasSource pSource) {
		mSources.add(pSource);
	}

	public void clearTextureAtlasSources() {
		mSources.clear();
	}

	public List<AssetBitmapTextureAtlasSource> getTextureAtlasSources() {
		return mSources;
	}

	/**
	 * Does nothing, unlike AndEngine, which loads the atlas through its texture manager.
	 */
	public void load() {
	}
}
