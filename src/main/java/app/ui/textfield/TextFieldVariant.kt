// The auth step a password field belongs to (app.telemetry.AuthStep) under the name the registration screen imports.
package app.ui.textfield

typealias TextFieldVariant = app.telemetry.AuthStep
