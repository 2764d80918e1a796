/*
 * Wires the menu's search view when the returned stream is subscribed, and unwires it when the
 * subscription is disposed.
 */
package com.norrorex.bodysite.utils.configurators

import android.app.Activity
import android.support.v7.widget.SearchView
import android.view.Menu

import com.norrorex.bodysite.R
import com.norrorex.bodysite.utils.Configurator

import io.reactivex.Observable

/**
 * For a menu whose first item's action view is a support SearchView: emits each query the user
 * submits.
 */
class FoodSearchViewConfigurator(private val activity: Activity) : Configurator<Menu, Observable<String>> {

    override fun configure(target: Menu): Observable<String> = Observable.create { emitter ->
        val searchView = target.getItem(0).actionView as SearchView
        searchView.queryHint = activity.getString(R.string.food_search_hint)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                emitter.onNext(query)
                // Clearing focus leaves the field after a submit, and returning true marks the
                // submit as handled.
                searchView.clearFocus()
                return true
            }

            // Typing emits nothing; only submitted queries reach the stream.
            override fun onQueryTextChange(newText: String) = false
        })
        // Removing the listener on dispose stops queries from going to a finished emitter.
        emitter.setCancellable { searchView.setOnQueryTextListener(null) }
    }
}
