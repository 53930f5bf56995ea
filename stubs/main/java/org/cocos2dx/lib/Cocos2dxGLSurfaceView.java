// Stand-in for the cocos2d-x engine's GL view: a focusable view that takes the game's key events.
// Nothing is rendered.
package org.cocos2dx.lib;

import android.content.Context;
import android.view.View;

/**
 * cocos2d-x's real class extends GLSurfaceView, not View.
 */
public class Cocos2dxGLSurfaceView extends View {
	private static Cocos2dxGLSurfaceView mInstance;

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
		setFocusable(true);
		setFocusableInTouchMode(true);
		mInstance = this;
	}

	public static Cocos2dxGLSurfaceView getInstance() {
		return mInstance;
	}
}
