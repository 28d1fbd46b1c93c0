// Stand-in name: material-dialogs' MaterialDialog under the name event.ActionEvent that HomeFragment's
// ResultFlagSetter uses.
package event

typealias ActionEvent = com.afollestad.materialdialogs.MaterialDialog
