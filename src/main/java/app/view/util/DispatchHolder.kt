/*
 * Bundles many unrelated small helpers into one class. The constructor that was used, and the
 * `kind` value, decide what `first` and `second` hold. The helpers cover JSON serialization of
 * requests, emoji span building, RecyclerView child bounds checks, type parameter upper-bound
 * erasure, work stop-token lookup, delivery client and manager creation, Firebase task handling
 * and analytics message routing. Each method casts `first` and `second` to the types its own
 * constructor stored, so calling it on an instance built another way fails with a cast error.
 * `create`, `get` and `toString` branch on `kind`.
 */
package app.view.util

import android.animation.Animator
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.BaseBundle
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import androidx.recyclerview.widget.D0_2
import androidx.recyclerview.widget.a0_2
import app.animation.MotionResult
import app.buffers.JsonStringBuilder
import app.builders.SetBuilder
import app.charsets.CharsetNames
import app.checks.Checks
import app.composer.JsonComposer
import app.content.TextContent
import app.core.LazyValue
import app.core.UnmatchedBranchException
import app.core.ValuePair
import app.coroutine.CoroutineContext
import app.delivery.DeliveryChecks
import app.delivery.DeliveryClient
import app.delivery.DeliveryConfig
import app.delivery.DeliveryFactory
import app.delivery.DeliveryManager
import app.delivery.DeliveryProvider
import app.delivery.DeliveryStore
import app.delivery.MainHandlers
import app.descriptors.ClassDescriptor
import app.descriptors.TypeParameterDescriptor
import app.emoji.EmojiCallback
import app.emoji.EmojiGlyph
import app.emoji.EmojiSpan
import app.emoji.EmojiSpannable
import app.encoding.CharArrayPool
import app.encoding.StreamingJsonEncoder
import app.erasure.ErasureTypeAttributes
import app.errors.ErrorType
import app.events.EventReceiver
import app.executor.ExecutorSource
import app.factory.InstanceFactory
import app.files.FileStore
import app.functional.IndexedFunction
import app.functions.FunctionBuilder
import app.functions.FunctionEnhancement
import app.functions.TypeQualifiers
import app.graphics.InsetValues
import app.holder.InstanceHolder
import app.inject.InstanceValue
import app.inject.Provider
import app.lambdas.IndexedLambda
import app.lazy.Lazies
import app.listeners.ErasureOptions
import app.listeners.ListenerAdapter
import app.mapping.DescriptorTransform
import app.menu.MenuHost
import app.messaging.MessagingExecutors
import app.messaging.Rpc
import app.messaging.SuccessHandlers
import app.modes.ModeValues
import app.motion.FrameValues
import app.registry.SharedRegistry
import app.serialization.JsonConverter
import app.serialization.SerializationRequest
import app.serializers.SerializerLookupException
import app.sessions.SessionComponent
import app.signatures.SignatureRegistry
import app.state.StateHolder
import app.storage.LockBasedStorage
import app.storage.MemoizedFunction
import app.text.Strings
import app.tokens.StopToken
import app.transport.CreationContext
import app.transport.TimeSource
import app.types.ErasureKey
import app.types.FlexibleType
import app.types.KotlinType
import app.types.SimpleType
import app.types.StarProjection
import app.types.TypeFactory
import app.types.TypeProjection
import app.types.TypeSubstitutor
import app.types.TypeUtils
import app.types.UnwrappedType
import app.work.PrimaryEventReceiver
import app.work.TaskRegistry
import app.work.WorkId
import app.collections.Extensions
import app.json.JsonFormat
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale

// Shared holder whose behaviour depends on [kind]; [first] and [second] carry the per-kind state.
class DispatchHolder(val kind: Int, var first: Any?, var second: Any?) : Provider, Continuation<Any?, Any?>,
    OnCompleteListener<Any?>, EmojiCallback, InstanceFactory, DeliveryFactory {
    /**
     * Kind 23 builds a DeliveryManager through createManager. Every other kind builds a
     * DeliveryClient from the Application held in first and the config supplied by the provider in
     * second.
     */
    override fun create(): Any? {
        return when (kind) {
            23 -> this.createManager()
            else -> {
                val application = (first as InstanceHolder).instance as Application
                val config = (second as DeliveryProvider).provide() as DeliveryConfig
                DeliveryClient(application, config)
            }
        }
    }

    /**
     * Returns the spannable built up by handleEmoji, or null if no glyph has been spanned yet.
     */
    override fun getResult(): Any? {
        return first as EmojiSpannable?
    }

    /**
     * Returns true in every case, so the caller keeps scanning. A glyph with flag bit 4 set gets
     * no span.
     */
    override fun handleEmoji(sequence: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean {
        if (glyph.flags and 4 > 0) {
            return true
        }
        // The spannable is created on the first spanned glyph. It wraps the input itself when the
        // input is already Spannable, and a new SpannableString copy of it otherwise.
        if ((first as EmojiSpannable?) == null) {
            first = EmojiSpannable(if (sequence is Spannable) sequence else SpannableString(sequence))
        }

        // The span covers start to end. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed
        // at either edge is not included in the span.
        val span = EmojiSpan(glyph)
        (first as EmojiSpannable).setSpan(span, start, end, 33)

        return true
    }

    /**
     * Kind 11 gets a fresh FrameValues, kind 13 gets a 512-byte buffer, and every other kind gets
     * two SparseIntArrays; clear only empties the first of these.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            11 -> {
                first = FrameValues(0)
                second = null
            }

            13 -> {
                val stream = ByteArrayOutputStream(512)
                first = stream
                // Bytes written through the DataOutputStream in second accumulate in the buffer
                // held in first.
                second = DataOutputStream(stream)
            }

            else -> {
                first = SparseIntArray()
                second = SparseIntArray()
            }
        }
    }

    constructor(kind: Int, first: Any?) : this(kind, first, null)

    /**
     * The flag is ignored, and both slots stay null.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    /**
     * The argument order differs from the primary constructor: second comes first and kind comes
     * last. The flag is ignored.
     */
    constructor(second: Any?, flag: Boolean, first: Any?, kind: Int) : this(kind, first, second)

    /**
     * Kind 12 holds the Resources and a package name, both used by getString.
     */
    constructor(context: Context) : this(12, null, null) {
        Checks.checkNotNull(context)
        val resources: Resources = context.resources

        first = resources
        // The package that owns this fixed resource id becomes the namespace that getString
        // searches.
        second = resources.getResourcePackageName(2131951711)
    }

    /**
     * Kind 28 keeps the state in second and leaves first null.
     */
    constructor(state: StateHolder) : this(28, null, state)

    /**
     * Kind 15 registers a ListenerAdapter bound to this instance on the host, starts with an empty
     * set in first, and keeps the delegate in second.
     */
    constructor(host: MenuHost, delegate: DispatchHolder) : this(15, null, delegate) {
        host.addListener(ListenerAdapter(0, this))
        first = HashSet<Any?>()
    }

    /**
     * Kind 2 puts a lazy value in first, which defaultType uses as its fallback. It puts a
     * function in second, created by the storage, which erasedUpperBound calls.
     */
    constructor(options: ErasureOptions) : this(2, null, null) {
        val storage = LockBasedStorage("Type parameter upper bound erasure results")
        first = Lazies.lazyOf(IndexedLambda(17, this))
        second = storage.createMemoizedFunction(IndexedFunction(14, this))
    }

    /**
     * Kind 11 with a preset result: update fills the FrameValues in first and returns this result.
     */
    constructor(result: MotionResult) : this(11, FrameValues(0), result)

    /**
     * Kind 17: the fresh Any() in second is the lock object. contains, remove, removeAll and
     * tokenFor all hold it while they touch the registry in first.
     */
    constructor(registry: SharedRegistry) : this(17, registry, Any())

    /**
     * Kind 7: the D0_2 in second is one scratch object that both bounds checks overwrite; its a
     * field starts at 0.
     */
    constructor(callback: a0_2) : this(7, callback, D0_2()) {
        val flags = second as D0_2
        flags.a = 0
    }

    constructor(animator: Animator) : this(5, null, animator)

    /**
     * Kind 29 holds the class name in first and the registry in second; both are read by
     * addFunction.
     */
    constructor(registry: SignatureRegistry, className: String) : this(29, className, registry)

    /**
     * Reads the registry's entries map while holding the lock in second, so it does not overlap
     * remove or removeAll.
     */
    fun contains(id: WorkId): Boolean {
        val containsKey: Boolean
        synchronized(second!!) {
            containsKey = ((first as SharedRegistry).entries as LinkedHashMap<Any?, Any?>).containsKey(id)
        }
        return containsKey
    }

    /**
     * Creates an empty file named by first in the store's directory. An IOException is logged and
     * swallowed. An existing file is left alone, because createNewFile then returns false.
     */
    fun createMarker() {
        val name = first as String
        try {
            val store = second as FileStore
            File(store.directory as File, name).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + name, e)
        }
    }

    /**
     * Walks child indices from `from` toward `to`, stepping up or down and excluding `to`. If the
     * two are equal, it returns null at once. A child that passes the preferred test is returned
     * immediately. Otherwise the last child that passed the acceptable test is returned. A flag
     * value of 0 skips that test. For example, with from 0, to 3, no preferred match, and children
     * 0 and 2 acceptable, child 2 is returned.
     */
    fun findViewWithinBounds(from: Int, to: Int, preferredFlags: Int, acceptableFlags: Int): View? {
        var index = from
        val callback = first as a0_2
        val parentStart = callback.d()
        val parentEnd = callback.c()
        val step = if (to > index) 1 else -1
        var acceptable: View? = null
        while (index != to) {
            val child: View? = when (callback.a) {
                0 -> callback.b.w(index)
                else -> callback.b.w(index)
            }
            val childStart = callback.b(child)
            val childEnd = callback.a(child)
            // The same D0_2 is reloaded with the parent and child edges on every iteration, and
            // isViewWithinBounds reloads it too.
            val flags = second as D0_2
            flags.b = parentStart
            flags.c = parentEnd
            flags.d = childStart
            flags.e = childEnd
            if (preferredFlags != 0) {
                flags.a = preferredFlags
                if (flags.a()) {
                    return child
                }
            }
            // This test still runs after a failed preferred test, and a later acceptable child
            // replaces an earlier one.
            if (acceptableFlags != 0) {
                flags.a = acceptableFlags
                if (flags.a()) {
                    acceptable = child
                }
            }
            index += step
        }
        return acceptable
    }

    /**
     * Runs the block on a new FunctionBuilder. It then builds a method descriptor from the name,
     * the parameter types and the return type. The qualifiers are stored in the registry's
     * signatures under "className.descriptor", and a repeated key replaces the earlier entry.
     */
    fun addFunction(name: String, block: Function1<FunctionBuilder, Any?>) {
        val signatures = (second as SignatureRegistry).signatures as MutableMap<Any?, Any?>
        val builder = FunctionBuilder(this, name)
        block.invoke(builder)
        val parameters = builder.parameters as ArrayList<ValuePair>
        val parameterTypes = parameters.map { it.first as String }
        val returnType = builder.returnType.first as String
        val functionName = builder.name
        // Parameter types are joined with no separator through DescriptorTransform. A
        // one-character return type is appended as is, and a longer one goes through
        // Strings.surround with ';' and "L".
        val descriptor = StringBuilder().append(functionName).append('(')
            .append(parameterTypes.joinToString(separator = "", transform = DescriptorTransform.INSTANCE))
            .append(')').append(if (returnType.length > 1) Strings.surround(';', "L", returnType) else returnType)
            .toString()
        val className = first as String
        // For example, class "A", name "f", no parameters and return type "V" give the descriptor
        // "f()V" and the key "A.f()V".
        val key = className + "." + descriptor
        val returnQualifiers = builder.returnType.second as TypeQualifiers
        // Parameter qualifiers keep the parameter order, so they line up with the descriptor.
        val parameterQualifiers = parameters.map { it.second as TypeQualifiers }
        signatures.put(key, FunctionEnhancement(returnQualifiers, parameterQualifiers))
    }

    /**
     * Kind 3 builds a SessionComponent from the context and the coroutine context held in two
     * InstanceValues. Other kinds build a CreationContext from the context in first and the time
     * source from the registry in second.
     */
    override fun get(): Any? {
        return when (kind) {
            3 -> {
                val context = (first as InstanceValue).value as Context
                val coroutineContext = (second as InstanceValue).value as CoroutineContext
                SessionComponent(context, coroutineContext)
            }
            else -> {
                val context = (first as InstanceHolder).instance as Context
                val timeSource = (second as SharedRegistry).get()
                CreationContext(context, timeSource as TimeSource)
            }
        }
    }

    /**
     * Prefers the erased form of the attributes' default type. When that type is absent or erases
     * to null, it falls back to the lazily computed error type in first.
     */
    fun defaultType(attributes: ErasureTypeAttributes): UnwrappedType? {
        val defaultType = attributes.defaultType
        var type: UnwrappedType?
        if (defaultType != null) {
            type = Extensions.toErasedType(defaultType)
            if (type != null) {
                return type
            }
        }
        type = (first as LazyValue).getValue() as ErrorType?
        return type
    }

    /**
     * The key pairs the parameter with its attributes, so one parameter under different attributes
     * gives separate entries.
     */
    fun erasedUpperBound(typeParameter: TypeParameterDescriptor, typeAttr: ErasureTypeAttributes): KotlinType? {
        val key = ErasureKey(typeParameter, typeAttr)
        return (second as MemoizedFunction).invoke(key) as KotlinType?
    }

    /**
     * getIdentifier returns 0 for an unknown name, and this method then returns null instead of
     * throwing.
     */
    fun getString(name: String?): String? {
        val packageName = second as String
        val resources = first as Resources
        val identifier: Int = resources.getIdentifier(name, "string", packageName)
        return if (identifier == 0) {
            null
        } else resources.getString(identifier)
    }

    /**
     * Ignores values and returns the MotionResult in second. That result is null for instances
     * built with constructor(kind) for kind 11.
     */
    fun result(values: FrameValues): Any? {
        return second as MotionResult?
    }

    /**
     * Overwrites the single FrameValues in first in place on every call. Any caller that kept the
     * earlier values sees them change.
     */
    fun update(
        start: Float,
        end: Float,
        startTag: Any?,
        endTag: Any?,
        weight: Float,
        offset: Float,
        scale: Float
    ): Any? {
        val values = first as FrameValues
        values.start = start
        values.end = end
        values.startTag = startTag
        values.endTag = endTag
        values.weight = weight
        values.offset = offset
        values.scale = scale
        return this.result(values)
    }

    fun clear() {
        (first as SparseIntArray).clear()
    }

    /**
     * Loads the same edges as findViewWithinBounds, then runs one check against the fixed mask
     * 24579.
     */
    fun isViewWithinBounds(view: View?): Boolean {
        val callback = first as a0_2
        val parentStart = callback.d()
        val parentEnd = callback.c()
        val childStart = callback.b(view)
        val childEnd = callback.a(view)
        val flags = second as D0_2
        flags.b = parentStart
        flags.c = parentEnd
        flags.d = childStart
        flags.e = childEnd
        flags.a = 24579
        return flags.a()
    }

    /**
     * Drops the completion source in first from the registry's pending map, whether the task
     * succeeded or failed.
     */
    override fun onComplete(task: Task<Any?>) {
        ((second as TaskRegistry).pending as MutableMap<Any?, Any?>).remove(first as TaskCompletionSource<*>?)
    }

    /**
     * Logs only when the tag is loggable at level 2, which is Log.VERBOSE. Messages without a
     * "name" are dropped, and missing params become an empty Bundle. Events whose "_o" is "clx" go
     * to first, and all others go to second. A null receiver skips delivery.
     */
    fun onMessage(id: Int, bundle: Bundle) {
        val locale = Locale.US
        val message = "Analytics listener received message. ID: " + id + ", Extras: " + bundle
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val name = bundle.getString("name")
        if (name != null) {
            val params = bundle.getBundle("params") ?: Bundle()
            val receiver: EventReceiver? =
                if ("clx" == params.getString("_o")) first as PrimaryEventReceiver? else second as SharedRegistry?
            receiver?.onEvent(name, params)
        }
    }

    fun removeAll(workSpecId: String): List<*> {
        // Holds the lock in second, like contains, remove and tokenFor.
        return synchronized(second!!) {
            (first as SharedRegistry).removeAll(workSpecId)
        }
    }

    fun remove(id: WorkId): StopToken? {
        return synchronized(second!!) {
            (first as SharedRegistry).remove(id)
        }
    }

    // Looks the serializer up from the declared type first and falls back to the value's runtime class.
    suspend fun convert(request: SerializationRequest): TextContent {
        // Only SerializerLookupException is turned into null here, which triggers the
        // runtime-class fallback. Other exceptions, including those thrown by serialize,
        // propagate.
        val converted = try {
            request.serializer = D1_2.q(request.typeInfo, (first as JsonFormat).module)
            serialize(request)
        } catch (e: SerializerLookupException) {
            null
        }
        if (converted != null) {
            return converted
        }
        // If the runtime-class lookup also fails, that failure propagates to the caller.
        request.serializer = D1_2.l(request.value, (first as JsonFormat).module)
        return serialize(request)
    }

    fun serialize(request: SerializationRequest): TextContent {
        if (request !is SerializationRequest) {
            val type = request.javaClass
            throw IllegalStateException(
                ("parameters type is " + type.kotlin.simpleName + ", but expected " +
                    SerializationRequest::class.simpleName).toString()
            )
        }
        // Encodes into a pooled char buffer, then adds a charset to the content type where needed.
        val converter = second as JsonConverter
        val serializer = request.serializer
        val format = request.format
        val value = request.value
        var contentType = request.contentType
        val charset = request.charset
        val builder = JsonStringBuilder(19, '\u0000')
        var pooled: CharArray? = null
        // Takes the most recently returned array out of the shared pool under its lock and
        // subtracts its length from the pool's char total. An empty pool leads to a new 128-char
        // array.
        synchronized(CharArrayPool.lock) {
            val arrays = CharArrayPool.arrays
            val array = (if (arrays.isEmpty()) null else arrays.removeLast()) as CharArray?
            if (array != null) {
                CharArrayPool.charsTotal -= array.size
                pooled = array
            }
        }
        builder.array = pooled ?: CharArray(128)
        val text: String
        try {
            val encoders = arrayOfNulls<StreamingJsonEncoder>(ModeValues.of(4).size)
            val composer = JsonComposer(builder, 9, false)
            StreamingJsonEncoder(composer, format, 1, encoders).encode(serializer, value)
            text = builder.toString()
        } finally {
            builder.release()
        }
        // Types are lower-cased with Locale.ROOT, so "Application/JSON" counts as application/json
        // and is left unchanged. Every other type, including "application/xml" and "text/plain",
        // gets a charset parameter.
        val locale = Locale.ROOT
        val lowerType = contentType.type.lowercase(locale)
        if (lowerType == "application") {
            val lowerSubtype = contentType.subtype.lowercase(locale)
            if (lowerSubtype != "json") {
                contentType = contentType.withParameter(CharsetNames.nameOf(charset))
            }
        } else {
            contentType = contentType.withParameter(CharsetNames.nameOf(charset))
        }
        return TextContent(text, contentType)
    }

    /**
     * On success, a result bundle with the "google.messenger" key makes this resend the Bundle in
     * second through Rpc and chain the result handler. Failed tasks, and any other results, are
     * returned unchanged.
     */
    override fun then(task: Task<Any?>): Any? {
        val rpc = first as Rpc
        var current: Task<*> = task
        if (current.isSuccessful) {
            val bundle: BaseBundle? = current.result as Bundle?
            if (bundle != null && bundle.containsKey("google.messenger")) {
                current = rpc.send(second as Bundle)
                    .onSuccessTask(MessagingExecutors.direct, SuccessHandlers.resultHandler)
            }
        }
        return current
    }

    /**
     * Kind 0 prints the two InsetValues as lower and upper bounds; other kinds use the default
     * Object.toString.
     */
    override fun toString(): String {
        when (kind) {
            0 -> return "Bounds{lower=${first as InsetValues?} upper=${second as InsetValues?}}"
            else -> return super.toString()
        }
    }

    /**
     * Reads at most the first type in list. For a class type, it keeps an argument only when the
     * argument is present, its parameter was not visited, and the substitutor maps its type; all
     * other arguments become star projections. For a type parameter, it uses defaultType if the
     * parameter was visited, and otherwise recurses into its upper bounds. An empty list, or any
     * other classifier, adds nothing.
     */
    fun collectUpperBounds(substitutor: TypeSubstitutor, list: List<*>, attributes: ErasureTypeAttributes): SetBuilder {
        val builder = SetBuilder()
        val iterator = list.iterator()
        if (iterator.hasNext()) {
            val type = iterator.next() as KotlinType
            val classifier = type.getConstructor().getDeclarationDescriptor()

            if (classifier is ClassDescriptor) {
                val visited = attributes.visitedTypeParameters
                val unwrapped = type.unwrap()
                val erased: UnwrappedType

                if (unwrapped is FlexibleType) {
                    var lower: SimpleType = unwrapped.lowerBound
                    if (!lower.getConstructor().getParameters().isEmpty() &&
                        lower.getConstructor().getDeclarationDescriptor() != null
                    ) {
                        val parameters = lower.getConstructor().getParameters() as Iterable<TypeParameterDescriptor>
                        val arguments = parameters.map { parameter ->
                            var argument = type.getArguments().getOrNull(parameter.getIndex()) as TypeProjection?
                            val isVisited = visited != null && visited.contains(parameter)
                            // When the type has fewer arguments than parameters, getOrNull returns
                            // null, so the missing positions become star projections.
                            if (argument == null || isVisited ||
                                substitutor.getSubstitution().get(argument.getType()) == null
                            ) {
                                argument = StarProjection(parameter)
                            }
                            argument
                        }
                        lower = TypeUtils.replace(lower, arguments, null, 2)
                    }
                    var upper: SimpleType = unwrapped.upperBound
                    if (!upper.getConstructor().getParameters().isEmpty() &&
                        upper.getConstructor().getDeclarationDescriptor() != null
                    ) {
                        val parameters = upper.getConstructor().getParameters() as Iterable<TypeParameterDescriptor>
                        val arguments = parameters.map { parameter ->
                            var argument = type.getArguments().getOrNull(parameter.getIndex()) as TypeProjection?
                            val isVisited = visited != null && visited.contains(parameter)
                            if (argument == null || isVisited ||
                                substitutor.getSubstitution().get(argument.getType()) == null
                            ) {
                                argument = StarProjection(parameter)
                            }
                            argument
                        }
                        upper = TypeUtils.replace(upper, arguments, null, 2)
                    }

                    // The lower and upper bounds are erased separately and then recombined into
                    // one flexible type.
                    erased = TypeFactory.flexibleType(lower, upper)

                } else {
                    if (unwrapped !is SimpleType) {
                        // A type that is neither flexible nor simple cannot be erased here and
                        // throws.
                        throw UnmatchedBranchException(0)
                    }
                    val simpleType: SimpleType = unwrapped
                    if (!simpleType.getConstructor().getParameters().isEmpty() &&
                        simpleType.getConstructor().getDeclarationDescriptor() != null
                    ) {
                        val parameters =
                            simpleType.getConstructor().getParameters() as Iterable<TypeParameterDescriptor>
                        val arguments = parameters.map { parameter ->
                            var argument = type.getArguments().getOrNull(parameter.getIndex()) as TypeProjection?
                            val isVisited = visited != null && visited.contains(parameter)
                            if (argument == null || isVisited ||
                                substitutor.getSubstitution().get(argument.getType()) == null
                            ) {
                                argument = StarProjection(parameter)
                            }
                            argument
                        }
                        erased = TypeUtils.replace(simpleType, arguments, null, 2)
                    } else {
                        erased = simpleType
                    }
                }

                // The original type's enhancement is carried onto the erased type before
                // substitution with the fixed variance argument 3.
                builder.add(substitutor.safeSubstitute(3, TypeUtils.inheritEnhancement(erased, unwrapped)))

            } else if (classifier is TypeParameterDescriptor) {
                val visited = attributes.visitedTypeParameters

                // A parameter already in the visited set is replaced by the default type instead
                // of having its bounds expanded again.
                if (visited != null && visited.contains(classifier)) {
                    builder.add(defaultType(attributes))
                } else {
                    val upperBounds = classifier.getUpperBounds()
                    // The recursion reuses the same substitutor and attributes, so the same
                    // visited set applies at every level.
                    builder.addAll(collectUpperBounds(substitutor, upperBounds, attributes))
                }
            }
        }
        return com.facebook.appevents.i_2.a(builder)
    }

    fun tokenFor(id: WorkId): StopToken? {
        return synchronized(second!!) {
            (first as SharedRegistry).tokenFor(id)
        }
    }

    /**
     * Takes the store from the provider in first, checks the main-thread handler, and takes the
     * executor from the source in second.
     */
    fun createManager(): DeliveryManager {
        val store = (first as DeliveryProvider).provide() as DeliveryStore
        val handler: Handler = MainHandlers.handler
        DeliveryChecks.checkNotNull(handler)
        val executor = (second as ExecutorSource).executor()
        return DeliveryManager(store, handler, executor)
    }

    companion object {
        // Counts the rows needed for itemCount items laid out spanCount per row.
        fun countRows(itemCount: Int, spanCount: Int): Int {
            // The loop raises rows each time position reaches spanCount and then resets position
            // to 0.
            var position = 0
            var rows = 0

            for (index in 0 until itemCount) {
                position++
                if (position == spanCount) {
                    rows++
                    position = 0
                } else if (position > spanCount) {
                    position = 1
                    rows++
                }
            }
            // For 5 items at 2 per row, the loop ends with rows 2 and position 1. The test 1 + 1 >
            // 2 fails, so 2 is returned. When spanCount is positive, position stays below it, so
            // this adds a row only when spanCount is zero or negative.
            return if (position + 1 > spanCount) rows + 1 else rows
        }
    }
}
