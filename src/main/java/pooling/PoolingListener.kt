// Bridge: the shrunk build's per-file name for androidx.customview's PoolingContainerListener.
package pooling

typealias PoolingListener = androidx.customview.poolingcontainer.PoolingContainerListener
