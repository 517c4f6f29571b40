// The popup's flow (app.telemetry.VerificationStep, TextModalData.parentFlow) under the name AnalyticsEvents uses.
package app.ui.screens

typealias PopupType = app.telemetry.VerificationStep
