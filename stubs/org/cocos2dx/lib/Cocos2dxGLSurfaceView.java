// Stand-in for the cocos2d-x engine's view: with no GL thread here, a queued event runs at once.
package org.cocos2dx.lib;

public class Cocos2dxGLSurfaceView {

    private static Cocos2dxGLSurfaceView instance = new Cocos2dxGLSurfaceView();

    public static Cocos2dxGLSurfaceView getInstance() {
        return instance;
    }

    /**
     * Runs on the caller's thread; GLSurfaceView runs a queued event later on its render thread.
     */
    public void queueEvent(Runnable event) {
        event.run();
    }
}
