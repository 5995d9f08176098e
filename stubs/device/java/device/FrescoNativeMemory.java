// The device's part of Fresco's native library (libimagepipeline.so, which an app ships for the
// device's processor and which can't load in this JVM): the native memory that Fresco's image
// pipeline keeps downloaded and encoded images in, done with the JVM's own off-heap memory.
// Registered for the start and every test in src/test/resources/robolectric.properties.
package device;

import com.facebook.imagepipeline.memory.NativeMemoryChunk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

@Implements(NativeMemoryChunk.class)
public class FrescoNativeMemory {

    private static final Unsafe memory;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            memory = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The library is the device's: nothing to load. */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static long nativeAllocate(int size) {
        return memory.allocateMemory(size);
    }

    @Implementation
    protected static void nativeFree(long address) {
        memory.freeMemory(address);
    }

    @Implementation
    protected static void nativeCopyToByteArray(long address, byte[] array, int offset, int count) {
        memory.copyMemory(null, address, array, Unsafe.ARRAY_BYTE_BASE_OFFSET + offset, count);
    }

    @Implementation
    protected static void nativeCopyFromByteArray(long address, byte[] array, int offset, int count) {
        memory.copyMemory(array, Unsafe.ARRAY_BYTE_BASE_OFFSET + offset, null, address, count);
    }

    @Implementation
    protected static void nativeMemcpy(long to, long from, int count) {
        memory.copyMemory(from, to, count);
    }

    @Implementation
    protected static byte nativeReadByte(long address) {
        return memory.getByte(address);
    }
}
