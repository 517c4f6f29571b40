// Bridge: the shrunk build's per-file name for Koin's ParametersHolder.
package parameters

typealias ScopeParameters = org.koin.core.parameter.ParametersHolder
