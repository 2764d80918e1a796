/*
 * Input-free request whose handler yields an Array<BottomMenuItem>.
 */
package com.norrorex.bodysite.dal.useCases

import com.norrorex.bodysite.core.useCase.UseCase
import com.norrorex.bodysite.presentation.main.BottomMenuItem

class BottomMenuItemsForCurrentUser : UseCase<Array<BottomMenuItem>>
