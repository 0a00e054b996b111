/*
 * Drives a full-view light signal: each frame clears the screen to a shade picked from one
 * character of a message, stepping one character per frame and looping. start switches to
 * continuous rendering and hands lightPin.payload to the renderer; stop empties the message, so
 * frames clear to black. The message crosses from the UI thread to the render thread through one
 * volatile field.
 */
package com.zalvenix.k11.sdk

import android.content.Context
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

class BSSurfaceView : GLSurfaceView {

    private val mRenderer: BSGLRenderer

    constructor(applicationContext: Context) : super(applicationContext) {
        setEGLContextClientVersion(3)
        mRenderer = BSGLRenderer()
        setRenderer(mRenderer)
        renderMode = RENDERMODE_WHEN_DIRTY
    }

    // 필수생성자
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        // GLES 버전 지정
        setEGLContextClientVersion(3)

        mRenderer = BSGLRenderer()
        setRenderer(mRenderer)

        // 사용자가 명시적으로 .requestRender() 함수를 호출했을 때만
        // 렌더링 작업이 일어난다
        renderMode = RENDERMODE_WHEN_DIRTY
    }

    fun start(lightPin : LightPin) {
        // Needed because both constructors leave the view in RENDERMODE_WHEN_DIRTY, which would
        // draw only on requestRender.
        renderMode = RENDERMODE_CONTINUOUSLY
        mRenderer.message = lightPin.payload
    }

    fun stop() {
        mRenderer.message = ""
    }

    private class BSGLRenderer : GLSurfaceView.Renderer {

        // Set by start and stop on the UI thread, read once a frame on the render thread.
        @Volatile
        var message : String = ""
        // The message that index counts into; a new one plays from its first character.
        private var playing : String = ""
        private var index : Int = 0

        override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
            GLES20.glClearColor(0f, 0f, 0f, 1.0f)
        }

        override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
            GLES20.glViewport(0, 0, width, height)
            GLES20.glClearColor(0f, 0f, 0f, 1.0f)
        }

        override fun onDrawFrame(gl: GL10?) {
            // Clears with the color set during the previous frame, so each character's shade
            // appears one frame after it is read.
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)

            val message = message
            if (message != playing) {
                playing = message
                index = 0
            }
            if (message.isNotEmpty() && message.length > index) {
                // Any other character leaves the previous clear color in place.
                when (message[index]) {
                    '-' -> GLES20.glClearColor(0.7f, 0.7f, 0.7f, 1f)
                    '0' -> GLES20.glClearColor(0.9f, 0.9f, 0.9f, 1f)
                    '+' -> GLES20.glClearColor(1f, 1f, 1f, 1f)
                }
                // Compares the old index: for "-+", frame one reads '-' and leaves index 1, frame
                // two reads '+' and wraps to 0.
                if (index++ >= message.length - 1) {
                    index = 0
                }
            } else {
                GLES20.glClearColor(0f, 0f, 0f, 1.0f)
            }
        }
    }

}
