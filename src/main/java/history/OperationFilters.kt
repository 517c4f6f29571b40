// App class: the operation type filters of the operation history ("all" lets every type through).
package history

enum class OperationFilters(override val value: String) : ProviderHolder {
    ALL("all"),
    DEPOSIT("deposit"),
    WITHDRAW("withdraw"),
    BONUS("bonus"),
    GIFT("gift"),
}
