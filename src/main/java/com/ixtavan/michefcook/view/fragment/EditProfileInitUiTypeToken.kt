/*
 * Gson TypeToken subclass that captures UserData as a type usable at runtime.
 */
package com.ixtavan.michefcook.view.fragment

import com.google.gson.reflect.TypeToken
import com.ixtavan.michef.model.UserData

internal class EditProfileInitUiTypeToken : TypeToken<UserData>()
