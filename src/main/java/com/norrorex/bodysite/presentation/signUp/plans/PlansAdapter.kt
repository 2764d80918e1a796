package com.norrorex.bodysite.presentation.signUp.plans

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.Plan
import com.bumptech.glide.Glide
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.item_sign_up_plan.view.*

class PlansAdapter : RecyclerView.Adapter<PlansAdapter.ViewHolder>() {

    // A plain list with no change notification, so callers must call notifyDataSetChanged after
    // replacing it.
    var items: List<Plan> = emptyList()

    private val clickSubject = PublishSubject.create<Plan>()
    // This is the same subject instance as clickSubject, and a PublishSubject only delivers clicks
    // made after subscribing.
    val clickEvent: PublishSubject<Plan> = clickSubject

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_sign_up_plan, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) { holder.bind(items[position]) }

    // Declared inner so that bind can reach the adapter's clickSubject.
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The listener is reset on every bind because holders are recycled, so each click reports
         * the plan shown now and not one bound earlier.
         */
        fun bind(plan: Plan) {
            itemView.setOnClickListener { clickSubject.onNext(plan) }
            Glide.with(itemView.image.context).load(plan.photo).into(itemView.image)
            itemView.title.text = plan.title
        }
    }
}
