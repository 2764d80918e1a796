/*
 * The result of choosing what to show: everyday content, a program's content, or NoPlanAvailable,
 * which carries no content.
 */
package com.norrorex.bodysite.presentation.home

import com.norrorex.bodysite.dal.models.program.EverydayContent
import com.norrorex.bodysite.dal.models.program.ProgramContent

sealed class SelectedPlanResult {
    class Everyday(val content: EverydayContent) : SelectedPlanResult()
    class Program(val content: ProgramContent) : SelectedPlanResult()
    class NoPlanAvailable : SelectedPlanResult()
}
