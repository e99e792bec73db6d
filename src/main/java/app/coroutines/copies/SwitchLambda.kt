// Library internals that R8 merged into app.coroutines.SwitchLambda (first commit): kotlin-reflect's
// deserializer, erasure and refiner lambdas, ktor client plugin and engine hooks (kotlinx-coroutines
// jobs), okhttp call and body closers, a datastore close hook and DslTabLayout's config; also kind 1,
// the error hook of a PrepareScope that exists nowhere, and kind 3, StateLayout's own showLoading
// (it reads the layout's private status map). Moved here unchanged (only this header and the
// package differ); app/coroutines/SwitchLambda.kt keeps the kinds that build: 0 (CatchScope's error
// hook), 6 (an activity's view-binding inflate) and 10 (a JSON field as a URL-encoded pair). The
// real libraries run this code; like the other copies of library internals, this file is left out
// of the build.
package app.coroutines.copies

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.angcyo.tablayout.DslTabLayout
import com.drake.statelayout.StateLayout
import java.io.Closeable
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Lambda
import okhttp3.Call
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * This class is used to provide a switch-like mechanism for executing different
 * code blocks based on predefined integer values. It encapsulates the behavior of a switch
 * statement in the form of a lambda (anonymous) function that can be passed around and executed.
 *
 * @param kind     A predefined integer value that determines which block of code will be executed.
 * @param target   The captured object that the selected block works on.
 * */
class SwitchLambda(
    private val kind: Int,
    private val target: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // This is the invoke function required by Kotlin's Function1<Any,Any> interface.
    // It takes an input parameter of any object type and returns any object type.
    override fun invoke(p1: Any?): Any? {
        // p1: The input parameter for this function.

        return when (kind) {
            1 -> {
                (target as PrepareScope).onError(p1 as Throwable?)
                Unit
            }

            2 -> {
                (target as ea.h_2).add(p1)
                Unit
            }

            3 -> {
                val layout = target as StateLayout
                // The LOADING entry may be absent, in which case null is passed on through
                // info?.b.
                val info = layout.a[J3.e_2.LOADING] as J3.f_2?
                StateLayout.k(layout, info?.b, 6)
                Unit
            }

            4 -> {
                (p1 as g9.x_2).E().p(target as d9.j_2)
            }

            5 -> {
                target as V9.x_2
            }

            7 -> {
                val provider = target as f9.o_2
                val packageFragment = provider.c(p1 as E9.c_2)
                if (packageFragment != null) {
                    packageFragment.A2(provider.c)
                }
                packageFragment
            }

            8 -> {
                val key = p1 as R9.f_2
                val deserializer = target as R9.g_2
                val components = deserializer.a
                val classId = key.a
                // Factories are asked first and the first non-null descriptor wins. Only after
                // that are the set c and the class data consulted.
                for (factory in components.k) {
                    val descriptor = factory.b(classId)
                    if (descriptor != null) return descriptor
                }
                // Ids contained in c always yield null, even when class data exists.
                if (R9.g_2.c.contains(classId)) return null
                // Class data carried by the key takes precedence over the lookup through
                // components. If neither has any, the result is null.
                val classData = key.b ?: components.d.e(classId) ?: return null
                val outerClassId = classId.f()
                val metadataVersion = classData.c
                val nameResolver = classData.a
                val classProto = classData.b
                val context: B6.f_2
                // A class without an outer id gets a new context from the first matching package
                // fragment. Otherwise it reuses the outer class's context, and the result is null
                // unless the outer class's m().m() contains classId.i().
                if (outerClassId == null) {
                    val packageFqName = classId.g()
                    val fragment = g9.v_2.i(components.f, packageFqName).firstOrNull {
                        it !is S9.c_2 || (it.V0() as T9.q_2).m().contains(classId.i())
                    } ?: return null
                    val typeTable = Z2.b_2(classProto.E)
                    val versionRequirementTable = classProto.G
                    val versionRequirements =
                        if (versionRequirementTable.b.size == 0) B9.g_2.a else B9.g_2()
                    context = components.a(fragment, nameResolver, typeTable, versionRequirements, metadataVersion, null)
                } else {
                    val outerClass = deserializer.a(outerClassId, null) as? T9.k_2 ?: return null
                    if (!outerClass.m().m().contains(classId.i())) return null
                    context = outerClass.l_2
                }
                T9.k_2(context, classProto, nameResolver, metadataVersion, classData.d)
            }

            9 -> {
                g9.L_2.o8
            }

            11 -> {
                val supertypes = p1 as V9.g_2
                val typeConstructor = target as V9.i_2
                typeConstructor.d()
                var superTypes: Collection<V9.x_2> = supertypes.a
                // An empty supertype collection falls back to c(), or to D8.v_2.a when c() is
                // null.
                if (superTypes.isEmpty()) {
                    superTypes = typeConstructor.c()?.let { D8.n_2.z(it) } ?: D8.v_2.a
                }
                // The collection is copied through H0 only when it is not already a List.
                val list = superTypes as? List<V9.x_2> ?: D8.m_2.H0(superTypes)
                supertypes.b = typeConstructor.g(list)
                Unit
            }

            12 -> {
                val kotlinTypeRefiner = p1 as W9.f_2
                val constructor = target as V9.w_2
                var flag = false
                val types = ArrayList<V9.x_2>(D8.o_2.T(constructor.b, 10))
                // flag becomes true only if constructor.b has at least one element. With none, the
                // original constructor is used unchanged.
                for (type in constructor.b) {
                    types.add(type.r(kotlinTypeRefiner))
                    flag = true
                }
                var refined: V9.w_2? = null
                if (flag) {
                    val alternative = constructor.a_4?.r(kotlinTypeRefiner)
                    types.isEmpty()
                    // The LinkedHashSet drops duplicate refined types and keeps them in first-seen
                    // order.
                    val set = LinkedHashSet(types)
                    set.hashCode()
                    refined = V9.w_2(set)
                    refined.a_4 = alternative
                }
                (refined ?: constructor).b()
            }

            13 -> {
                (target as (V9.x_2) -> Any).invoke(p1 as V9.x_2).toString()
            }

            14 -> {
                val erasureKey = p1 as V9.O
                val typeParameter = erasureKey.a
                val eraser = target as T.i0_2
                val typeAttr = erasureKey.b
                val visited = typeAttr.e
                // A type parameter already in the visited set is not expanded again.
                // eraser.h(typeAttr) is returned for it instead.
                if (visited != null && visited.contains(typeParameter.a())) {
                    eraser.h(typeAttr)
                } else {
                    val defaultType = typeParameter.T()
                    val parameters = LinkedHashSet<g9.O>()
                    D8.n_2.o(defaultType, defaultType, parameters, visited)
                    val capacity = D8.A_2.l(D8.o_2.T(parameters, 10))
                    // The initial capacity is never below 16.
                    val substitutions = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
                    for (parameter in parameters) {
                        // Parameters already in the visited set take V9.Y_2.k. The rest are erased
                        // through eraser.i.
                        val projection = if (visited != null && visited.contains(parameter)) {
                            V9.Y_2.k(parameter, typeAttr)
                        } else {
                            val visitedParameters = typeAttr.e
                            l6.a_2.b(
                                parameter, typeAttr, eraser,
                                eraser.i(
                                    parameter,
                                    u9.a_2.a(
                                        typeAttr, 0, false,
                                        if (visitedParameters != null) D8.F_2.z(visitedParameters, typeParameter)
                                        else com.facebook.appevents.i_2.w(typeParameter),
                                        null, 47
                                    )
                                )
                            )
                        }
                        substitutions[parameter.r0()] = projection
                    }
                    val substitutor = V9.W_2(V9.H_2(1, substitutions))
                    val upperBounds = typeParameter.upperBounds
                    val erasedUpperBounds = eraser.u(substitutor, upperBounds, typeAttr)
                    // More than one computed bound is rejected with IllegalArgumentException. An
                    // empty result falls back to eraser.h(typeAttr).
                    if (!erasedUpperBounds.a.isEmpty()) {
                        if (erasedUpperBounds.a.i != 1) {
                            throw IllegalArgumentException("Should only be one computed upper bound if no need to intersect all bounds")
                        }
                        D8.m_2.y0(erasedUpperBounds) as V9.x_2
                    } else {
                        eraser.h(typeAttr)
                    }
                }
            }

            15 -> {
                val scope = p1 as W7.f_2
                val installedPlugins = scope.i.a(c8.v_2.a, W7.g_2.a) as q8.g_2
                val plugin = target as c8.u_2
                // The !! throws NullPointerException when no config is registered under
                // plugin.key.
                val config = scope.k.b[plugin.key]!!
                // The plugin is prepared first, then b runs with the scope, and only then is it
                // recorded in installedPlugins. If b throws, the plugin stays unrecorded.
                val prepared = plugin.a(config as (Any?) -> Any?)
                plugin.b(prepared, scope)
                installedPlugins.e(plugin.key, prepared)
                Unit
            }

            16 -> {
                (target as a8.g_2).close()
                Unit
            }

            17 -> {
                val dispatcher = (target as a8.g_2).d.value as ia.v_2
                // Any Throwable from close is swallowed, so this branch always returns Unit.
                try {
                    if (dispatcher is ia.W_2) {
                        dispatcher.close()
                    } else if (dispatcher is Closeable) {
                        dispatcher.close()
                    }
                } catch (e: Throwable) {
                }
                Unit
            }

            18 -> {
                (target as ResponseBody?)?.close()
                Unit
            }

            19 -> {
                (target as Call).cancel()
                Unit
            }

            // This returns the counter value from before the increment.
            20 ->
                ((target as w2.k_2).c as AtomicInteger).getAndIncrement()

            21 -> {
                (target as N7.F0_2).invoke(p1 as c8.f_2)
                Unit
            }

            22 -> {
                val validator = p1 as c8.p_2
                validator.c = (target as W7.h_2).g
                validator.a.add(c8.i_2(2, null))
                Unit
            }

            23 -> {
                val cause = p1 as Throwable?
                val job = target as ia.w0_2
                if (cause != null) {
                    // The job receives a CancellationException with the original failure as its
                    // cause. When there is no cause, j0() is called instead.
                    val exception = CancellationException("Engine failed")
                    exception.initCause(cause)
                    job.E(exception)
                } else {
                    job.j0()
                }
                Unit
            }

            24 -> {
                val cause = p1 as Throwable?
                val job = (target as h8.d_2).e
                // A null cause calls j0(). Otherwise the cause is passed to X wrapped in ia.p_2.
                if (cause == null) {
                    job.j0()
                } else {
                    job.X(ia.p_2(cause, false))
                }
                Unit
            }

            25 -> {
                (target as ia.v0_2).e(null)
                Unit
            }

            26 -> {
                val cause = p1 as Throwable?
                val owner = target as e0.O
                // The cause is reported before anything is closed. j's value is read and closed
                // only after isInitialized() reports true.
                if (cause != null) owner.h.J(e0.P_2(cause))
                if (owner.j.isInitialized()) (owner.j.value as g0.h_2).close()
                Unit
            }

            27 -> {
                val config = p1 as f3.i_2
                val layout = target as DslTabLayout
                config.a = f3.u_2(layout, 0)
                config.d = f3.v_2(0, layout)
                config.b = f3.v_2(1, layout)
                config.c = f3.v_2(2, layout)
                Unit
            }

            28 -> {
                val descriptor = p1 as g9.c_2
                var result = false
                // The result is true only when R() is 1 and the container's key is in f9.d_2.j.
                // Every other case yields false.
                if (descriptor.R() == 1) {
                    val container = descriptor.G_3() as g9.e_2
                    if (f9.d_2.j.containsKey(H9.e_2.g(container))) {
                        result = true
                    }
                }
                result
            }

            else -> { // default
                (p1 as g9.x_2).E().h((target as d9.h_2).t())
            }
        }

    }
}
