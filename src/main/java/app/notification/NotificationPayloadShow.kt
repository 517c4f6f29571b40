// App function: NotificationPayload.show, which FcmService calls for a push to be shown: NotificationShowJob posts it.
package app.notification

import ua.pelrenor.service.FcmService

suspend fun NotificationPayload.show(service: FcmService) {
    NotificationShowJob(service, this)()
}
