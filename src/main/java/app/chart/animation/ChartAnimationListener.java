/*
 * Drives a chart renderer from a ValueAnimator. On each animation frame it clamps the animated
 * float to the range 0 to 100 and stores it on the renderer, then runs the renderer's u() and w()
 * in that order. It then passes the clamped value to the chart view's progress listener, if one is
 * set, and schedules a redraw for the next animation frame.
 */
package app.chart.animation;

import android.animation.ValueAnimator;

import com.ramijemli.percentagechartview.IPercentageChartView;
import com.ramijemli.percentagechartview.PercentageChartView;
import com.ramijemli.percentagechartview.callback.OnProgressChangeListener;
import com.ramijemli.percentagechartview.renderer.BaseModeRenderer;

public final class ChartAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BaseModeRenderer renderer;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        BaseModeRenderer baseModeRenderer = this.renderer;
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        baseModeRenderer.I = floatValue;
        if (floatValue <= 0.0f || floatValue > 100.0f) {
            if (floatValue > 100.0f) {
                baseModeRenderer.p = 100;
                baseModeRenderer.I = 100;
            } else {
                baseModeRenderer.p = 0;
                baseModeRenderer.I = 0;
            }
        } else {
            baseModeRenderer.p = (int) floatValue;
        }
        baseModeRenderer.u();
        baseModeRenderer.w();
        IPercentageChartView chartView = baseModeRenderer.Q;
        float progress = baseModeRenderer.I;
        // The cast requires Q to be a PercentageChartView; any other IPercentageChartView throws
        // ClassCastException here.
        OnProgressChangeListener progressListener = ((PercentageChartView) chartView).e;
        if (progressListener != null) {
            progressListener.a(progress);
        }
        baseModeRenderer.Q.postInvalidateOnAnimation();
    }

    public ChartAnimationListener(BaseModeRenderer baseModeRenderer) {
        this.renderer = baseModeRenderer;
    }
}
