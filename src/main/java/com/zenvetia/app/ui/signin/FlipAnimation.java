/*
 * Spins the view one nearly full turn around its horizontal axis. initialize records the view's
 * centre and sets a one-second decelerating run, and applyTransformation maps interpolated time 0
 * to 1 onto a camera X rotation of 0 to 359 degrees.
 */
package com.zenvetia.app.ui.signin;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

public class FlipAnimation extends Animation {
    private Camera camera = new Camera();
    private int centerX;
    private int centerY;

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        final Matrix matrix = t.getMatrix();

        camera.save();
        // 绕x轴旋转
        camera.rotateX((float) (interpolatedTime * 359));
        camera.getMatrix(matrix);
        // Moving the centre to the origin before the rotation and back after it makes the flip
        // pivot on the view's middle, not its top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);

        camera.restore();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // 设置绕x轴旋转的中心点位置
        centerX = width / 2;
        centerY = height / 2;
        setDuration(1000);
        setInterpolator(new DecelerateInterpolator());
    }
}
