// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves:
// only the members this app calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** The entries of one series, under a label, in one colour. */
public abstract class DataSet<T extends Entry> {
    private final List<T> values;
    private final String label;
    private int color;

    protected DataSet(List<T> values, String label) {
        this.values = new ArrayList<>(values);
        this.label = label;
    }

    public List<T> getValues() {
        return values;
    }

    public String getLabel() {
        return label;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
