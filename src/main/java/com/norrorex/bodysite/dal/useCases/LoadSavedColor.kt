/*
 * Input-free request whose handler returns a saved color string or null.
 */
package com.norrorex.bodysite.dal.useCases

import com.norrorex.bodysite.core.useCase.UseCase

class LoadSavedColor : UseCase<String?>
