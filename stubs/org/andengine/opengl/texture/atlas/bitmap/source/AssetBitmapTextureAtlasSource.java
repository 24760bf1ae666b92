// Stand-in for AndEngine.
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class AssetBitmapTextureAtlasSource {
	private final String mAssetPath;
	private final int mWidth;

	private AssetBitmapTextureAtlasSource(String pAssetPath, int pWidth) {
		mAssetPath = pAssetPath;
		mWidth = pWidth;
	}

	public static AssetBitmapTextureAtlasSource create(AssetManager pAssetManager, String pAssetPath) {
		try (InputStream in = pAssetManager.open(pAssetPath)) {
			// Decodes the whole bitmap just to read its width, while AndEngine decodes only the
			// bounds.
			return new AssetBitmapTextureAtlasSource(pAssetPath, BitmapFactory.decodeStream(in).getWidth());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public String getAssetPath() {
		return mAssetPath;
	}

	public int getWidth() {
		return mWidth;
	}
}
