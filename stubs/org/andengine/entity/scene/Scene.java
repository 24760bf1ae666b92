// Stand-in for AndEngine.
package org.andengine.entity.scene;

import org.andengine.entity.scene.background.RepeatingSpriteBackground;
import org.andengine.entity.sprite.AnimatedSprite;

import java.util.ArrayList;
import java.util.List;

public class Scene {
	private final List<AnimatedSprite> mChildren = new ArrayList<>();
	private RepeatingSpriteBackground mBackground;
	private IOnSceneTouchListener mOnSceneTouchListener;

	/**
	 * Only records the sprite, while AndEngine also draws and updates attached entities.
	 */
	public void attachChild(AnimatedSprite pChild) {
		mChildren.add(pChild);
	}

	public List<AnimatedSprite> getChildren() {
		return mChildren;
	}

	public void setBackground(RepeatingSpriteBackground pBackground) {
		mBackground = pBackground;
	}

	public RepeatingSpriteBackground getBackground() {
		return mBackground;
	}

	public void setOnSceneTouchListener(IOnSceneTouchListener pOnSceneTouchListener) {
		mOnSceneTouchListener = pOnSceneTouchListener;
	}

	public IOnSceneTouchListener getOnSceneTouchListener() {
		return mOnSceneTouchListener;
	}
}
