package com.ramijemli.percentagechartview.renderer;

import com.ramijemli.percentagechartview.IPercentageChartView;

/**
 * Stand-in for PercentageChartView's renderer (not served): I is the progress, p its whole
 * percent, Q the chart; u() turns the progress into the arc's sweep, w() into its label.
 */
public class BaseModeRenderer {
    public final IPercentageChartView Q;
    public float I;
    public int p;
    public float sweepAngle;
    public String label = "0%";

    public BaseModeRenderer(IPercentageChartView chart) {
        this.Q = chart;
    }

    public void u() {
        sweepAngle = I * 360f / 100f;
    }

    public void w() {
        label = p + "%";
    }
}
