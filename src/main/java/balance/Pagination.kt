// App class written from its caller (InputLambda): the amount typed for the cash box and its kind (1 deposit, 2 withdrawal).
package balance

data class Pagination(val amount: Int, val kind: Int)
