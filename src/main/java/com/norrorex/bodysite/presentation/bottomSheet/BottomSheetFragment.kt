/*
 * Shows a bottom sheet dialog with an optional title and a list of tappable items, and hands the
 * tapped item back through an Rx Observable. The create factory stores the parameters in the
 * fragment arguments, and onCreateView inflates the binding and reads them back. show opens the
 * dialog and returns the stream that clicked and onCancel feed and end.
 */
package com.norrorex.bodysite.presentation.bottomSheet

import android.content.DialogInterface
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment
import android.support.v4.app.FragmentManager
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norrorex.bodysite.R
import com.norrorex.bodysite.databinding.FragmentBottomSheetBinding
import com.norrorex.bodysite.presentation.components.ItemListener
import com.norrorex.bodysite.utils.Title
import com.norrorex.bodysite.utils.recyclerView.BodySiteAdapter
import com.norrorex.bodysite.utils.recyclerView.Layout

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class BottomSheetFragment<T: Layout>: BottomSheetDialogFragment(), ItemListener<T> {

    companion object {

        private val TAG = BottomSheetFragment::class.java.simpleName

        /**
         * Stores the parameters in the arguments bundle so they can be read again when the view is
         * created.
         */
        fun <T: Layout> create(parameters: BottomSheetParameters<T>): BottomSheetFragment<T> {
            val fragment = BottomSheetFragment<T>()
            val args = Bundle()
            // The key is the class's simple name, the same one onCreatedView reads back.
            args.putSerializable(BottomSheetParameters::class.java.simpleName, parameters)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Shared by show, clicked and onCancel: it carries at most one picked item and then completes.
     */
    private val subject = PublishSubject.create<T>()

    private lateinit var viewBinding: FragmentBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_sheet, container, false)
        onCreatedView()
        return viewBinding.root
    }

    private fun onCreatedView() {
        // If there are no arguments or no stored parameters, the method returns early and leaves
        // the title and list unconfigured.
        val arguments = arguments ?: return
        val key = BottomSheetParameters::class.java.simpleName
        val parameters = if (arguments.containsKey(key) && arguments.getSerializable(key) != null) {
            arguments.getSerializable(key) as BottomSheetParameters<T>
        } else null
        parameters ?: return
        configureTitle(parameters.title)
        configureItems(parameters.items)
    }

    fun show(fragmentManager: FragmentManager): Observable<T> {
        show(fragmentManager, TAG)
        // Disposing a subscription dismisses the dialog, take(1) ends the stream after the first
        // item, and share lets several subscribers use one upstream subscription.
        return subject.doOnDispose { this.dismiss()} .take(1).share()
    }

    private fun configureItems(items: Array<out T>) {
        // Each item is wrapped with this fragment as its listener, so a tap reaches clicked.
        viewBinding.recyclerView.adapter = BodySiteAdapter(items.map {
            ClickableElement(it, this)
        })
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Cancelling, such as pressing back or tapping outside, completes the stream without an item,
     * so subscribers see an empty completion.
     */
    override fun onCancel(dialog: DialogInterface?) {
        super.onCancel(dialog)
        subject.onComplete()
    }

    private fun configureTitle(title: Title) {
        val text = title.string(context!!)
        viewBinding.titleTextView.text = text
        // A blank string hides the view rather than leaving an empty row.
        viewBinding.titleTextView.visibility = if (text.isBlank()) View.GONE else View.VISIBLE
    }


    /**
     * Emits the tapped item and then completes, so the subject never carries more than this one
     * item.
     */
    override fun clicked(item: T) {
        subject.onNext(item)
        subject.onComplete()
    }
}
