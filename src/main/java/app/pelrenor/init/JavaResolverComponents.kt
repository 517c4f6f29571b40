/*
 * Bundles the services that Java type resolution works with into one holder. DispatchLambda, for
 * instance, casts a resolver context's components to this type and reads its finder and
 * annotationTypeQualifierResolver. Every constructor property is a val, so the set of services is
 * fixed once the holder is built, and a different set needs a new instance. The two members
 * declared in the body cannot be supplied from outside.
 */
package app.pelrenor.init

import app.classfiles.DeserializedDescriptorResolver
import app.classfiles.JavaModuleResolver
import app.classfiles.KotlinClassFinder
import app.classfiles.PackagePartProvider
import app.components.JavaPropertyInitializerEvaluator
import app.components.JavaResolverCache
import app.components.SignaturePropagator
import app.deserialization.ErrorReporter
import app.finder.JavaClassFinder
import app.modules.ModuleDescriptor
import app.modules.SupertypeLoopChecker
import app.qualifiers.AnnotationTypeQualifierResolver
import app.qualifiers.JavaClassesTracker
import app.qualifiers.JavaTypeEnhancementState
import app.reflection.ReflectionTypes
import app.refine.KotlinTypeChecker
import app.sam.SamConversionResolver
import app.sources.SourceElementFactory
import app.storage.StorageManager
import app.synthetic.SyntheticPartsProvider
import app.tracking.LookupTracker

class JavaResolverComponents(
    val storageManager: StorageManager,
    val finder: JavaClassFinder,
    val kotlinClassFinder: KotlinClassFinder,
    val deserializedDescriptorResolver: DeserializedDescriptorResolver,
    val signaturePropagator: SignaturePropagator,
    val errorReporter: ErrorReporter,
    val javaPropertyInitializerEvaluator: JavaPropertyInitializerEvaluator,
    val samConversionResolver: SamConversionResolver,
    val sourceElementFactory: SourceElementFactory,
    val moduleClassResolver: ModuleClassResolver,
    val packagePartProvider: PackagePartProvider,
    val supertypeLoopChecker: SupertypeLoopChecker,
    val lookupTracker: LookupTracker,
    val module: ModuleDescriptor,
    val reflectionTypes: ReflectionTypes,
    val annotationTypeQualifierResolver: AnnotationTypeQualifierResolver,
    val signatureEnhancement: com.google.gson.internal.g_2,
    val javaClassesTracker: JavaClassesTracker,
    val settings: JavaResolverSettings,
    val kotlinTypeChecker: KotlinTypeChecker,
    val javaTypeEnhancementState: JavaTypeEnhancementState,
    val javaModuleResolver: JavaModuleResolver
) {
    /**
     * Unlike the constructor properties, these two cannot be chosen by the caller: every instance
     * gets the EMPTY synthetic parts provider and the DEFAULT resolver cache.
     */
    val syntheticPartsProvider: SyntheticPartsProvider = SyntheticPartsProvider.EMPTY
    val javaResolverCache: JavaResolverCache = JavaResolverCache.DEFAULT
}
