/*
 * Gathers many small callback implementations in one class; where a method has several behaviours,
 * the kind code fixed at construction picks one. The static fields hold shared instances for each
 * code. Two static helpers build a camera2 output configuration with per-API checks and read one
 * protobuf-style field into an unknown-field set, recursing into groups. The instance methods act
 * as a weak-key map segment and entry factory, a window-inset padding listener, a byte-range
 * copier, a value converter, a Glide loader factory, a task continuation and a component creator.
 * Methods without a kind switch behave the same for every instance.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.MediaCodec;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.internal.ViewUtils.RelativePadding;

import okhttp3.ResponseBody;

public final class VersatileHelper
   implements ValueMapper,
   ResultMapper,
   ComponentCreator,
   EntryHelper,
   Continuation,
   ModelLoaderFactory,
   OwnerObserver,
   ViewUtils.OnApplyWindowInsetsListener,
   ByteTransformer,
   OwnerCallback {
   public static final VersatileHelper KIND_19 = new VersatileHelper(19);
   public static final VersatileHelper KIND_3 = new VersatileHelper(2);
   public static final VersatileHelper KIND_10 = new VersatileHelper(10);
   public static final VersatileHelper KIND_13 = new VersatileHelper(13);
   public static final VersatileHelper KIND_12 = new VersatileHelper(12);
   public static final VersatileHelper KIND_8 = new VersatileHelper(7);
   public static final ValueFactory ONE_VALUE_FACTORY = new ValueFactory(1);
   public static final ValueFactory ZERO_VALUE_FACTORY = new ValueFactory(0);
   public static final VersatileHelper KIND_9 = new VersatileHelper(9);
   public static final VersatileHelper KIND_17 = new VersatileHelper(17);
   public static final VersatileHelper KIND_14 = new VersatileHelper(14);
   public static final VersatileHelper KIND_21 = new VersatileHelper(21);
   public static final VersatileHelper KIND_6 = new VersatileHelper(5);
   public static final VersatileHelper KIND_5 = new VersatileHelper(4);
   public static final VersatileHelper KIND_18 = new VersatileHelper(18);
   public static final VersatileHelper KIND_16 = new VersatileHelper(16);
   public static final VersatileHelper KIND_1 = new VersatileHelper(0);
   public static final VersatileHelper KIND_7 = new VersatileHelper(6);
   public static final VersatileHelper KIND_4 = new VersatileHelper(3);
   public static final VersatileHelper KIND_22 = new VersatileHelper(22);
   public static final VersatileHelper KIND_15 = new VersatileHelper(15);
   public static final VersatileHelper KIND_20 = new VersatileHelper(20);
   public static final VersatileHelper KIND_2 = new VersatileHelper(1);
   /**
    * Read by the switch statements; a code that a switch does not name takes its default branch.
    */
   public final int kind;

   public VersatileHelper(int kind) {
      this.kind = kind;
   }

   /**
    * Returns a wrapped OutputConfiguration, or null after logging when the API level or the
    * arguments cannot support the request. Image-reader outputs on API 35 and newer are built from
    * format and size. Other non-surface types get a deferred configuration from size and a target
    * class on API 26 and newer. Plain surfaces wrap the surface, with a group id when one is
    * given. Sharing, physical camera, mirror mode, dynamic range, stream use case and sensor pixel
    * modes are applied only where the API level allows.
    */
   public static OutputConfigurationWrapper createOutputConfiguration(Surface surface, Integer format, OutputKind outputType,
         MirrorModeValue mirrorMode, DynamicRangeValue dynamicRange, StreamUseCaseValue streamUseCase, List sensorPixelModes,
         Size size, boolean surfaceSharing, int surfaceGroupId, String physicalCameraId, int defaultsMask) {
      OutputKind defaultType = OutputKind.SURFACE;
      // set bits in defaultsMask replace the matching arguments with their defaults
      Integer actualFormat;
      // Only bits 2, 4, 0x200 and 0x400 are read. For example, mask 0x606 drops the format, forces
      // SURFACE, turns sharing off and sets the group id to -1; mask 0 keeps every argument as
      // passed.
      if ((defaultsMask & 2) != 0) {
         actualFormat = null;
      } else {
         actualFormat = format;
      }
      OutputKind type;
      if ((defaultsMask & 4) != 0) {
         type = defaultType;
      } else {
         type = outputType;
      }
      boolean sharing = (defaultsMask & 0x200) != 0 ? false : surfaceSharing;
      if ((defaultsMask & 0x400) != 0) {
         // A group id of -1 means no group and selects the one-argument OutputConfiguration
         // constructor below.
         surfaceGroupId = -1;
      }
      OutputConfiguration configuration;
      // Below API 35, an IMAGE_READER type falls into the deferred branch. If the API level and
      // size checks pass there, no class matches it and it is reported as unsupported, returning
      // null.
      if (type != OutputKind.IMAGE_READER || Build.VERSION.SDK_INT < 35) {
         if (type != defaultType) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk < 26) {
               CameraLog.error(StringHelper.join(sdk, "Deferred OutputConfigurations are not supported on API ", " (requires API 26)"));
               return null;
            }
            // A deferred configuration is created from a size and a class rather than a surface,
            // so the size is required.
            if (size == null) {
               CameraLog.error("Size must defined when creating a deferred OutputConfiguration.");
               return null;
            }
            Class targetClass;
            // Maps the type to the class for the deferred configuration. SURFACE_TEXTURE and
            // SURFACE_HOLDER need only API 26, while MEDIA_CODEC and MEDIA_RECORDER also need API
            // 35.
            if (type != OutputKind.SURFACE_TEXTURE) {
               if (type != OutputKind.SURFACE_HOLDER) {
                  if (type != OutputKind.MEDIA_CODEC) {
                     if (type != OutputKind.MEDIA_RECORDER) {
                        ErrorReporter.reportUnsupported(type, "Unsupported OutputType: ");
                        return null;
                     }
                     if (sdk < 35) {
                        CameraLog.error("OutputType.MEDIA_RECORDER requires API 35 or higher.");
                        return null;
                     }
                     targetClass = MediaRecorder.class;
                  } else {
                     if (sdk < 35) {
                        CameraLog.error("OutputType.MEDIA_CODEC requires API 35 or higher.");
                        return null;
                     }
                     targetClass = MediaCodec.class;
                  }
               } else {
                  targetClass = SurfaceHolder.class;
               }
            } else {
               targetClass = SurfaceTexture.class;
            }
            configuration = OutputConfigApi26.create(size, targetClass);
         } else {
            if (surface == null) {
               CameraLog.error("non-null surface!");
               return null;
            }
            try {
               // Any Throwable from the constructor is logged with the surface and turned into a
               // null result.
               configuration = surfaceGroupId != -1 ? new OutputConfiguration(surfaceGroupId, surface) : new OutputConfiguration(surface);
            } catch (Throwable e) {
               Log.w("CXCP", "Failed to create an OutputConfiguration for " + surface + "!", e);
               return null;
            }
         }
      } else {
         if (actualFormat == null) {
            CameraLog.error("Required value was null.");
            return null;
         }
         if (size == null) {
            CameraLog.error("Required value was null.");
            return null;
         }
         configuration = OutputConfigApi35.create(actualFormat, size);
      }
      // Below API 26 the sharing request is skipped without a message.
      if (sharing && Build.VERSION.SDK_INT >= 26) {
         SurfaceSharingCompat.enable(configuration);
      }
      if (physicalCameraId != null) {
         int sdk = Build.VERSION.SDK_INT;
         // Unlike the mirror and dynamic range options, a physical camera id below API 28 makes
         // the whole call return null.
         if (sdk < 28) {
            CameraWarnings.warn(StringHelper.join(sdk, "physicalCameraId is not supported on API ", " (requires API 28)"));
            return null;
         }
         if (sdk >= 28) {
            OutputConfigApi28.setPhysicalCameraId(configuration, physicalCameraId);
         }
      }
      if (mirrorMode != null) {
         // Below API 33 the mode is not applied. Mode 0 passes quietly, and any other mode is
         // logged with its description.
         int mode = mirrorMode.value;
         int sdk = Build.VERSION.SDK_INT;
         if (sdk >= 33) {
            OutputConfigApi33.setMirrorMode(configuration, mode);
         } else if (mode != 0) {
            Log.w("CXCP",
                  StringHelper.joinToBuilder(sdk, "Cannot set mirrorMode to a non-default value on API ",
                  ". This may result in unexpected behavior. Requested ").append((Object)MirrorModeValue.describe(mode)).toString());
         }
      }
      if (dynamicRange != null) {
         long profile = dynamicRange.value;
         int sdk = Build.VERSION.SDK_INT;
         if (sdk >= 33) {
            OutputConfigApi33.setDynamicRangeProfile(configuration, profile);
         } else if (profile != 1L) {
            Log.w("CXCP",
                  StringHelper.joinToBuilder(sdk, "Cannot set dynamicRangeProfile to a non-default value on API ",
                  ". This may result in unexpected behavior. Requested ").append((Object)DynamicRangeValue.describe(profile)).toString());
         }
      }
      // Below API 33 a stream use case is dropped without a message.
      if (streamUseCase != null && Build.VERSION.SDK_INT >= 33) {
         OutputConfigApi33.setStreamUseCase(configuration, streamUseCase.value);
      }
      // An empty list skips this block; below API 31, a non-empty list is only logged.
      if (!sensorPixelModes.isEmpty()) {
         int sdk = Build.VERSION.SDK_INT;
         if (sdk >= 31) {
            Iterator iterator = sensorPixelModes.iterator();
            if (iterator.hasNext()) {
               throw IteratorErrors.unexpectedElement(iterator);
            }
         } else {
            Log.w("CXCP",
                  "Cannot add sensorPixelModeUsed value on API " + sdk
                  + ". This may result in unexpected behavior. Requested " + sensorPixelModes);
         }
      }
      if (Build.VERSION.SDK_INT >= 28) {
         OutputConfigApi28.configure(configuration);
      }
      return new OutputConfigurationWrapper(configuration);
   }

   @Override
   public void onAttach(ManagedOwner owner) {
   }

   @Override
   public byte[] copyRange(byte[] bytes, int offset, int length) {
      switch (this.kind) {
         case 27:
            // Arrays.copyOfRange takes an end index, so it gets offset plus length. For example,
            // offset 2 and length 3 copy bytes 2 to 4.
            return Arrays.copyOfRange(bytes, offset, length + offset);
         default:
            byte[] bytes2 = new byte[length];
            System.arraycopy(bytes, offset, bytes2, 0, length);
            return bytes2;
      }
   }

   @Override
   public MapSegment newSegment(ConcurrentMapCore c, int initialCapacity) {
      // Every instance returns a new WeakKeySegment, which is what the entry methods below cast
      // their segment to.
      return new WeakKeySegment(c, initialCapacity);
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, RelativePadding initialPadding) {
      // Bottom padding grows by the bottom system inset. Start and end grow by the side insets,
      // swapped for layout direction 1 (RTL): with left inset 10 and right inset 30, start grows
      // by 30 and end by 10.
      initialPadding.bottom = initialPadding.bottom + insets.getSystemWindowInsetBottom();
      boolean isRtl = view.getLayoutDirection() == 1;
      int insetLeft = insets.getSystemWindowInsetLeft();
      int insetRight = insets.getSystemWindowInsetRight();
      initialPadding.start += isRtl ? insetRight : insetLeft;
      initialPadding.end += isRtl ? insetLeft : insetRight;
      view.setPaddingRelative(initialPadding.start, initialPadding.top, initialPadding.end, initialPadding.bottom);
      // The same insets are returned, not consumed, so later listeners still receive them.
      return insets;
   }

   @Override
   public void onRelease(ManagedOwner owner) {
      // Releases the owner; onAttach and teardown do nothing.
      owner.release();
   }

   @Override
   public Object convert(Object value) {
      // Kind 0 converts with toString. Any other kind casts to ResponseBody, which throws
      // ClassCastException for other types.
      switch (this.kind) {
         case 0:
            return value.toString();
         default:
            return (ResponseBody)value;
      }
   }

   /**
    * Reads the field at the reader's current tag and stores it in the builder under a tag rebuilt
    * from the field number and wire type. It returns true to keep reading and false at an
    * end-group tag or an error. Depth counts open groups: a group found at depth 99 pushes it to
    * 100 and fails.
    */
   public static boolean readFieldInto(int depth, FieldReader reader, Object builder) {
      InputReader input = (InputReader)reader.input;
      int tag = reader.tag;
      // Example: tag 26 gives field 3 (26 >>> 3) with wire type 2 (26 & 7), a length-delimited
      // value read as byte data.
      int fieldNumber = tag >>> 3;
      // the low three bits of a tag hold the wire type
      switch (tag & 7) {
         case 0: {
            reader.requireWireType(0);
            long value = input.readVarint64();
            ((UnknownFields)builder).storeField(fieldNumber << 3, value);
            return true;
         }
         case 1: {
            reader.requireWireType(1);
            long value = input.readFixed64();
            ((UnknownFields)builder).storeField(fieldNumber << 3 | 1, value);
            return true;
         }
         case 2: {
            ByteData value = reader.readByteData();
            ((UnknownFields)builder).storeField(fieldNumber << 3 | 2, value);
            return true;
         }
         case 3: {
            // A group collects its members into a new set until the matching end tag. For field 3
            // that end tag is 3 << 3 | 4 = 28.
            UnknownFields unknownFieldSet = UnknownFields.newInstance();
            int endtag = fieldNumber << 3 | 4;
            depth++;
            if (depth < 100) {
               // The loop ends when nextFieldTag returns Integer.MAX_VALUE or a nested read
               // returns false, as an end-group tag makes it do. The tag check below then confirms
               // it closes this group.
               while (reader.nextFieldTag() != Integer.MAX_VALUE && readFieldInto(depth, reader, unknownFieldSet)) {
               }

               if (endtag != reader.tag) {
                  ProtoErrors.invalidProtocol("Protocol message end-group tag did not match expected tag.");
                  return false;
               } else {
                  // The finished set is marked immutable before it is stored in the parent.
                  if (unknownFieldSet.isMutable) {
                     unknownFieldSet.isMutable = false;
                  }
                  ((UnknownFields)builder).storeField(fieldNumber << 3 | 3, unknownFieldSet);
                  return true;
               }
            }

            ProtoErrors.invalidProtocol("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
            return false;
         }
         case 4:
            // At depth 0 there is no open group, so an end-group tag is an error. Inside a group,
            // returning false ends the member loop of the caller.
            if (depth == 0) {
               ProtoErrors.invalidProtocol("Protocol message end-group tag did not match expected tag.");
               return false;
            }

            return false;
         case 5: {
            reader.requireWireType(5);
            int value = input.readFixed32();
            ((UnknownFields)builder).storeField(fieldNumber << 3 | 5, value);
            return true;
         }
         default:
            // The three low bits allow values 0 to 7, so wire types 6 and 7 end up here.
            ProtoErrors.invalidWireType();
            return false;
      }
   }

   /**
    * Callers get a set of their own to add to, and the shared default used by other messages stays
    * untouched.
    */
   public static final UnknownFields getUnknownFields(Object message) {
      LiteMessage liteMessage = (LiteMessage)message;
      UnknownFields unknownFields = liteMessage.unknownFields;
      // the shared default instance is replaced by a fresh set on first use
      if (unknownFields == UnknownFields.DEFAULT_INSTANCE) {
         unknownFields = UnknownFields.newInstance();
         liteMessage.unknownFields = unknownFields;
      }
      return unknownFields;
   }

   @Override
   public MapEntryNode copyEntry(MapSegment c, MapEntryNode entry, MapEntryNode newNext) {
      WeakKeySegment segment = (WeakKeySegment)c;
      WeakKeyEntry original = (WeakKeyEntry)entry;
      WeakKeyEntry next = (WeakKeyEntry)newNext;
      Object obj = original.get();
      if (obj == null) {
         return null;
      } else {
         int hash = original.hash;
         return next == null ? new WeakKeyEntry(segment.keyQueue, obj, hash) : new LinkedWeakKeyEntry(segment.keyQueue, obj, hash, next);
      }
   }

   @Override
   public Object create(DependencyContainer container) {
      Object o = container.getQualified(new QualifiedType(ExecutorQualifier.class, Executor.class));
      // getClass() throws NullPointerException if the container returned null, before the executor
      // is wrapped.
      o.getClass();
      return ExecutorFactory.wrap((Executor)o);
   }

   @Override
   public void setValue(MapSegment c, MapEntryNode v, Object evt) {
      WeakKeySegment segment = (WeakKeySegment)c;
      WeakKeyEntry entry = (WeakKeyEntry)v;
      PlaceholderValue placeholder = (PlaceholderValue)evt;
   }

   @Override
   public MapEntryNode newEntry(MapSegment c, Object value, int hash, MapEntryNode next) {
      WeakKeySegment segment = (WeakKeySegment)c;
      WeakKeyEntry nextEntry = (WeakKeyEntry)next;
      if (nextEntry == null) {
         return new WeakKeyEntry(segment.keyQueue, value, hash);
      } else {
         return new LinkedWeakKeyEntry(segment.keyQueue, value, hash, nextEntry);
      }
   }

   @Override
   public ModelLoader build(MultiModelLoaderFactory exceptionToHttpConverter) {
      // Kind 10 returns the shared pass-through loader. Every other kind builds a new decoding
      // loader on each call.
      switch (this.kind) {
         case 10:
            return PassThroughLoader.INSTANCE;
         default:
            return new DecodingLoader(new DataDecoder(25), 0);
      }
   }

   @Override
   public void teardown() {
   }

   @Override
   public Object then(Task task) {
      TaskResult res = (TaskResult)task.getResult();
      return res.value;
   }
}
