/*
 * Checks the package's helper functions, each test on its own input: blocking and
 * context-switching coroutine runners, HTML parsing with element collection, parsing of gRPC
 * service-config values, host canonicalisation, byte transfer over sockets, rendering of Kodein
 * binding descriptions and a few small utilities. Each assertion pins a concrete output, such as a
 * value, thread name, message or count, so changing a helper's behaviour shows up here.
 */
package app.aldaria.datasource

import io.grpc.Status
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.Executors
import java.util.concurrent.TimeoutException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield
import okio.Buffer
import org.jsoup.select.QueryParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.description
import org.kodein.di.generic.bind
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton
import org.robolectric.RobolectricTestRunner

// Robolectric, though the helpers need no Android: coroutines and kotlin.random look android.os.Build up, which,
// outside the sandbox, fails and breaks later Robolectric tests in the same JVM.
@RunWith(RobolectricTestRunner::class)
class AldariaUtilsTest {
    @Test
    fun runBlockingGivesItsValueAndRethrows() {
        // runBlocking is not imported from kotlinx here, so it resolves to the package's own;
        // delay and yield check that the block can suspend and resume before returning 40 + 2.
        assertEquals(42, runBlocking { delay(5); yield(); 40 + 2 })
        // error throws IllegalStateException, which must come out with its own message.
        val thrown = assertThrows(IllegalStateException::class.java) { runBlocking<Unit> { error("boom") } }
        assertEquals("boom", thrown.message)
    }

    @Test
    fun runWithContextRunsOnTheGivenDispatcherAndRethrows() {
        // The thread factory names the only thread "other"; use closes the dispatcher, shutting
        // down its executor.
        Executors.newSingleThreadExecutor { Thread(it, "other") }.asCoroutineDispatcher().use { other ->
            val (thread, value) = kotlinx.coroutines.runBlocking { runWithContext(other) { Thread.currentThread().name to 7 } }
            assertTrue(thread.startsWith("other"))
            assertEquals(7, value)
            assertThrows(ArithmeticException::class.java) {
                // The divisor is always 0, so the block throws ArithmeticException on the other
                // thread after a yield, and the caller must receive it.
                kotlinx.coroutines.runBlocking { runWithContext(other) { yield(); 1 / (other.hashCode() * 0) } }
            }
        }
        // A context element passed in must be visible from inside the block.
        assertEquals("n", runBlocking { runWithContext(CoroutineName("n")) { coroutineContext[CoroutineName]?.name } })
        // An empty context still runs the block and lets it suspend.
        assertEquals(3, runBlocking { runWithContext(EmptyCoroutineContext) { yield(); 3 } })
    }

    @Test
    fun parseHtmlBuildsADocumentWhoseElementsAreCollected() {
        val document = parseHtml("<html><body><p class=a>One</p><div><p>Two</p><span>x</span></div></body></html>")
        // Both p elements match, in document order, including the one nested in the div; "p.a"
        // matches only the first.
        val found = collectElements(QueryParser.parse("p"), document)
        assertEquals(listOf("One", "Two"), found.map { it.text() })
        assertEquals(1, collectElements(QueryParser.parse("p.a"), document).size)
    }

    @Test
    fun parseStatusCodesTakesNumbersAndNamesAndRefusesFractions() {
        // 4.0 is a number as a JSON decoder gives it, and gRPC code 4 is DEADLINE_EXCEEDED; names
        // map by enum name.
        assertEquals(setOf(Status.Code.DEADLINE_EXCEEDED, Status.Code.UNAVAILABLE),
            parseStatusCodes(mapOf("codes" to listOf(4.0, "UNAVAILABLE")), "codes"))
        // A number with a fractional part is not a code and is refused.
        assertThrows(IllegalArgumentException::class.java) { parseStatusCodes(mapOf("codes" to listOf(4.5)), "codes") }
        // A missing key gives null, not an empty set.
        assertEquals(null, parseStatusCodes(mapOf<String, Any>(), "codes"))
    }

    @Test
    fun loadBalancingConfigsComeFromThePolicyWhenNoListIsGiven() {
        // With no config list, the policy name is lower-cased into a single config with an empty
        // map.
        assertEquals(listOf(mapOf("round_robin" to emptyMap<String, Any>())), parseLoadBalancingConfigs(mapOf("loadBalancingPolicy" to "ROUND_ROBIN")))
        // Each list entry is a one-key map whose key becomes policyName and whose value becomes
        // rawConfigValue.
        val configs = parseLoadBalancingConfigList(listOf(mapOf("pick_first" to mapOf("shuffle" to true))))!!
        assertEquals("pick_first", configs[0].policyName)
        assertEquals(mapOf("shuffle" to true), configs[0].rawConfigValue)
    }

    @Test
    fun statusFromCancelledTellsTimeoutsApart() {
        val context = io.grpc.Context.current().withCancellation()
        // A context that is not yet cancelled gives no status.
        assertEquals(null, statusFromCancelled(context))
        // A TimeoutException as the cancellation cause is what makes the status DEADLINE_EXCEEDED.
        context.cancel(TimeoutException("late"))
        assertEquals(Status.Code.DEADLINE_EXCEEDED, statusFromCancelled(context)!!.code)
    }

    @Test
    fun toCanonicalHostCanonicalisesAddresses() {
        // Brackets are dropped, hex digits are lower-cased and the run of zero groups collapses to
        // "::".
        assertEquals("2001:db8::1", "[2001:DB8:0:0:0:0:0:1]".toCanonicalHost())
        // An IPv4-mapped IPv6 address comes back as its plain dotted IPv4 form.
        assertEquals("1.2.3.4", "::ffff:1.2.3.4".toCanonicalHost())
        // Two "::" runs make the address invalid, giving null.
        assertEquals(null, "1::2::3".toCanonicalHost())
    }

    @Test
    fun sequenceHelpersMapFilterAndFlatten() {
        // 1..4 become 10, 20, 30, 40; the filter drops 10; each remaining value is followed by its
        // negation.
        val result = sequenceOf(1, 2, 3, 4).map { it * 10 }.filter { it > 15 }.flatMap { sequenceOf(it, -it) }.toList()
        assertEquals(listOf(20, -20, 30, -30, 40, -40), result)
    }

    @Test
    fun socketSourceAndSinkMoveBytes() {
        // Port 0 lets the system pick a free port.
        ServerSocket(0).use { server ->
            Socket("localhost", server.localPort).use { client ->
                server.accept().use { accepted ->
                    client.sink().buffer().writeUtf8("hello").flush()
                    val received = Buffer()
                    val source = accepted.source()
                    // One read can return fewer bytes than asked, so it loops and each time asks
                    // only for the bytes still missing.
                    while (received.size < 5) source.read(received, 5 - received.size)
                    assertEquals("hello", received.readUtf8())
                }
            }
        }
    }

    @Test
    fun kodeinDescriptionsMatchKodeinsOwn() {
        // One binding is declared directly and one through an imported module, so the rendering
        // covers both.
        val kodein = Kodein {
            bind<String>() with singleton { "x" }
            import(Kodein.Module("m") { bind<Int>() with provider { 1 } })
        }
        val bindings = kodein.container.tree.bindings
        // Takes whichever binding comes first in the map.
        val binding = bindings.values.first().first().binding
        assertEquals(binding.description, binding.describeSimple())
        assertEquals(binding.fullDescription, binding.describeFull())
        // The package's renderer, given these arguments and lambdas, must produce exactly Kodein's
        // own description text.
        val rendered = renderModules(bindings, false, 8, { it.bindDescription }, { it.describeSimple() })
        assertEquals(bindings.description(), rendered)
    }

    @Test
    fun smallHelpersComputeFromTheirInput() {
        val buffer = Buffer().write(ByteArray(20000))
        // Index 8191 is still in segment 0, and 8192 starts segment 1, so segments here hold 8192
        // bytes; 19999 lies in the third.
        assertEquals(listOf(0, 0, 1, 2), listOf(0, 8191, 8192, 19999).map { m.SegmentedByteString(buffer).segment(it) })
        val disposable = Disposable()
        assertFalse(disposable.isDisposed)
        disposable.dispose()
        assertTrue(disposable.isDisposed)
        assertEquals(listOf(5), synchronizedLazy { listOf(5) }.value)
        // 4 added to 6 gives 10.
        assertEquals(10L, createDefaultInstance().apply { add(4); add(6) }.value())
        val parent = createJob()
        val child = createJob(parent)
        // Cancelling the children leaves the parent active.
        parent.cancelChildJobs()
        assertTrue(child.isCancelled && !parent.isCancelled)
    }
}
