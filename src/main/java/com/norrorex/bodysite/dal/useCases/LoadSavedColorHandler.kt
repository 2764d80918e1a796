/*
 * Reads the stored color string from shared preferences through SharedPreferencesStorage. The
 * value is returned as is, with no parsing and no default value.
 */
package com.norrorex.bodysite.dal.useCases

import com.norrorex.bodysite.core.SharedPreferencesStorage
import com.norrorex.bodysite.core.useCase.UseCaseHandler

import javax.inject.Inject

class LoadSavedColorHandler @Inject constructor(private val sharedPreferencesStorage: SharedPreferencesStorage) : UseCaseHandler<String?, LoadSavedColor> {
    /**
     * Returns null when no color has been stored.
     */
    override fun execute(useCase: LoadSavedColor): String? = sharedPreferencesStorage.color
}
