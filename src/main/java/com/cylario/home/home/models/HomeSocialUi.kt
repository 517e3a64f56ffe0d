/*
 * Wraps a social entity, which also serves as the HomeUI entity.
 */
package com.cylario.home.home.models

import com.cylario.core.repositories.kentico.SocialEntity

data class HomeSocialUi(val social: SocialEntity) : HomeUI(social)
