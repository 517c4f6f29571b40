// Bridge: the shrunk build's per-file name for kotlinx-coroutines' Job.
package coroutines

typealias Job = kotlinx.coroutines.Job
