/*
 * Resolves no Java type parameter and returns null for every one. DEFAULT and ALTERNATE are
 * separate instances that behave the same way.
 */
package app.pelrenor.init

import app.model.JavaTypeParameterModel
import app.modules.TypeParameterDescriptor

class NullTypeResolver : JavaResolverSettings, TypeParameterResolver {
    override fun resolveTypeParameter(javaTypeParameter: JavaTypeParameterModel): TypeParameterDescriptor? = null

    companion object {
        val DEFAULT: NullTypeResolver = NullTypeResolver()
        val ALTERNATE: NullTypeResolver = NullTypeResolver()
    }
}
