package com.norrorex.bodysite.presentation.profile

import com.norrorex.bodysite.dal.models.UserProfile

/** A user's header row: name and email. */
class UserProfileViewModel(val profile: UserProfile)
