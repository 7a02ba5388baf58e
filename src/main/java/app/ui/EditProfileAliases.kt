// The edit-profile screen under the name its listeners use (the renamer gave it a view model's name).
package app.ui

/** Edit personal info screen (EditProfileFragment): DropdownTouchListener case 1 and EditProfileClickListener. */
typealias GetInfoLeadGenerateViewModel = EditProfileFragment
