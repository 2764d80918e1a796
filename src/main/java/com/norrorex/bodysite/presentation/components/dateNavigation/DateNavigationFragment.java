/*
 * Builds a row of three ViewSubtitledBinding elements in code and keeps them in step with a
 * DateNavigationViewListener. refresh asks the listener for each position's model, writes it to
 * the matching binding and hides Locked slots. It runs when the listener or the indicator flag
 * changes and when the view is created, and does nothing until both a listener and the views
 * exist. A click asks the listener to move and refreshes whenever the returned observable emits;
 * those subscriptions are cleared along with the view.
 */
package com.norrorex.bodysite.presentation.components.dateNavigation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norrorex.bodysite.databinding.ViewSubtitledBinding;
import com.norrorex.bodysite.presentation.components.subtitledView.SubtitledViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Previous, current and next element side by side, supplied by the listener; picking one moves
 * the listener and shows the new elements. Java, so callers can both assign {@code listener} and
 * call {@code setListener}.
 */
public class DateNavigationFragment extends Fragment {

    /**
     * Index i of elements holds the binding for POSITIONS[i], so this order decides which child is
     * left, centre and right.
     */
    private static final DateNavigationElementPosition[] POSITIONS = {
            DateNavigationElementPosition.LEFT, DateNavigationElementPosition.CENTER, DateNavigationElementPosition.RIGHT
    };

    @Nullable
    private DateNavigationViewListener listener;
    private boolean showOpenIndicator;
    /**
     * Sized from POSITIONS; the entries stay null until onCreateView fills them.
     */
    private final ViewSubtitledBinding[] elements = new ViewSubtitledBinding[POSITIONS.length];
    /**
     * Holds the selection subscriptions. It is cleared rather than disposed in onDestroyView, so
     * it still accepts new subscriptions when the view is recreated.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    public DateNavigationViewListener getListener() {
        return listener;
    }

    public void setListener(@Nullable DateNavigationViewListener listener) {
        this.listener = listener;
        // Setting a listener redraws at once if the views already exist.
        refresh();
    }

    /** Shows that the centre element opens a picker. */
    public boolean getShowOpenIndicator() {
        return showOpenIndicator;
    }

    public void setShowOpenIndicator(boolean showOpenIndicator) {
        this.showOpenIndicator = showOpenIndicator;
        refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A plain LinearLayout is horizontal by default, so the three elements sit side by side.
        LinearLayout root = new LinearLayout(inflater.getContext());
        for (int i = 0; i < POSITIONS.length; i++) {
            DateNavigationElementPosition position = POSITIONS[i];
            // With attachToRoot true, each element's root is added to the LinearLayout in array
            // order.
            elements[i] = ViewSubtitledBinding.inflate(inflater, root, true);
            // position is a fresh variable in each iteration, so each element's click selects its
            // own slot.
            elements[i].getRoot().setOnClickListener(view -> select(position));
        }
        // Covers a listener set before the view existed, whose own refresh returned early.
        refresh();
        return root;
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    private void select(DateNavigationElementPosition position) {
        DateNavigationViewListener listener = this.listener;
        // Clicks with no listener or on a Locked slot are ignored; the model is asked for again at
        // click time instead of being taken from the last refresh.
        if (listener == null || listener.elementAtPosition(position) instanceof DateNavigationModel.Locked) return;
        // Each emission triggers a refresh, which reads the listener field again; getActivity()
        // can be null when the fragment is detached, and the listener's parameter accepts null.
        disposables.add(listener.elementSelectedAtPosition(position, getActivity()).subscribe(done -> refresh()));
    }

    private void refresh() {
        // elements[0] stands for all three entries, because onCreateView fills them together.
        if (listener == null || elements[0] == null) return;
        for (int i = 0; i < POSITIONS.length; i++) {
            DateNavigationModel model = listener.elementAtPosition(POSITIONS[i]);
            // The indicator argument is true only at the centre and only when showOpenIndicator is
            // set, and only the centre gets true as the last argument.
            boolean center = POSITIONS[i] == DateNavigationElementPosition.CENTER;
            View view = elements[i].getRoot();
            if (model instanceof DateNavigationModel.Element) {
                DateNavigationModel.Element element = (DateNavigationModel.Element) model;
                elements[i].setViewModel(new SubtitledViewModel(element.getTitle(), element.getSubtitle(),
                        center && showOpenIndicator, center));
                view.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the slot's space, so the other elements don't
                // shift.
                view.setVisibility(View.INVISIBLE);
            }
        }
    }
}
