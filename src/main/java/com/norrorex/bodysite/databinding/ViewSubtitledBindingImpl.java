/*
 * Concrete binding for view_subtitled: it finds the title, subtitle and indicator views by id and
 * writes a SubtitledViewModel into them whenever the model is replaced or everything is
 * invalidated. setViewModel and invalidateAll only set bits in mDirtyFlags under the instance lock
 * and call requestRebind. executeBindings later takes and clears the bits in one locked step and
 * then writes the views, so several changes made before the rebind runs are applied in a single
 * pass.
 */
package com.norrorex.bodysite.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrorex.bodysite.R;
import com.norrorex.bodysite.presentation.components.subtitledView.SubtitledViewModel;

/**
 * Writes the view model's title and subtitle, shows the open indicator when asked and dims the
 * element that isn't selected. Dirty bits: 0x1 view model replaced, 0x2 full rebind.
 */
public class ViewSubtitledBindingImpl extends ViewSubtitledBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root
        // LinearLayout, read as bindings[0] in the constructor, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtitle, 2);
        sViewsWithIds.put(R.id.open_indicator, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewSubtitledBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewSubtitledBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first rebind, but with no model set it writes nothing, so the views keep
        // their layout defaults until setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which drops a pending 0x1; that loses nothing because 0x2
            // also passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 5 is accepted, the same id BodySiteActivity uses to set a screen's view
        // model; any other id returns false, so the caller learns the layout has no such variable.
        if (5 == variableId) {
            setViewModel((SubtitledViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SubtitledViewModel ViewModel) {
        // Only the dirty bit is guarded by the lock; the field itself is written outside it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags together means a setViewModel that lands while the
            // views are being written sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one model even if the field is replaced in the
        // meantime.
        SubtitledViewModel viewModel = mViewModel;
        // A null model leaves the views unchanged. For example, setViewModel(null) sets bit 0x1,
        // which passes the 0x3 mask but fails the null check, so nothing is written.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // Each Title needs a Context to produce its text; the root view's context is used.
            Context context = mboundView0.getContext();
            this.title.setText(viewModel.getTitle().string(context));
            this.subtitle.setText(viewModel.getSubtitle().string(context));
            this.openIndicator.setVisibility(viewModel.getShowOpenIndicator() ? View.VISIBLE : View.GONE);
            // Alpha is 1 when the element is selected and 0.6 otherwise; DateNavigationFragment
            // passes selected only for its centre element.
            this.mboundView0.setAlpha(viewModel.getSelected() ? 1f : 0.6f);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
