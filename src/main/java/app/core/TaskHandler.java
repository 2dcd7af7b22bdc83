/*
 * Serves many unrelated roles from one class, with the integer mode choosing the role and the
 * untyped delegate holding the collaborator that role needs. Most methods cast delegate to the
 * type their mode expects without checking, so a caller must pair each mode with a delegate of the
 * matching type or the call fails with ClassCastException. enqueue and dispatch route work to
 * event channels, processor chains, report requests or the global analytics state. createWorker
 * builds decode-job, engine-job or digest holders, and writeStreamToFile copies a stream into a
 * file through a pooled buffer. The connection callbacks forward to observers or to a service
 * client, and the integer constructor sets up a keystore key or nested handlers for some modes.
 */
package app.core;

import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;
import android.util.Log;
import android.view.ViewGroup;

import installations.SevenSlotHolder;

import com.bumptech.glide.load.engine.DiskCacheProvider;

import analytics.frame.ActionTask;
import analytics.frame.AnalyticsState;
import analytics.frame.BaseEvent;
import analytics.frame.BlockStatusTask;
import analytics.frame.BlockWriter;
import analytics.frame.Codec;
import analytics.frame.ConfigTask;
import analytics.frame.ConnectionHandler;
import analytics.frame.ConnectionListener;
import analytics.frame.DispatchTask;
import analytics.frame.ErrorCodec;
import analytics.frame.EventChannel;
import analytics.frame.ParentedTask;
import analytics.frame.ProcessorChain;
import analytics.frame.ReportRequest;
import analytics.frame.TaskFactory;
import analytics.frame.ThreadAffineExecutor;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.crypto.KeyGenerator;

import app.session.ReportCallback;

import cache.DigestCache;
import cache.DigestHolder;

import connection.ConnectionObserver;
import connection.FailureObserver;

import delegates.DelegatingListener;

import encoding.EncodeOptions;
import encoding.FileEncoder;

import executors.TaskExecutor;

import fragments.FragmentCallback;
import fragments.HostFragment;
import fragments.PageFragment;

import holders.ValuePair;

import jobs.DecodeJobFactory;
import jobs.EngineJobFactory;
import jobs.JobListener;
import jobs.ResourceListener;

import loader.ListenerFactory;
import loader.ListenerRegistry;
import loader.ListenerSource;
import loader.ModelListener;
import loader.TaggedListener;

import logging.MeasurementBinder;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import androidx.core.util.Pools.Pool;

import services.common.ConnectionFailedListener;
import services.common.ConnectionResultListener;
import services.common.ConnectionStateCallbacks;
import services.common.ServiceClient;

import workers.WorkerProvider;

public final class TaskHandler implements WorkerProvider, ListenerSource, ListenerFactory, FileEncoder, FragmentCallback, TaskFactory, ConnectionResultListener, ConnectionStateCallbacks, ConnectionFailedListener {
    // Selects which of the behaviours below this instance provides.
    public int mode;
    /**
     * Its type depends on mode: ProcessorChain for 21, ArrayPool for the stream writer,
     * ServiceClient for connection results, and so on. It is null for mode 25, and it stays null
     * for mode 18 if KeyStore.getInstance throws.
     */
    public Object delegate;

    /**
     * Uses mode 12 with a DigestCache that receives this handler. The integer constructor builds
     * mode 14's nested delegate this way.
     */
    public TaskHandler() {
        this.mode = 12;
        this.delegate = new DigestCache(this);
    }

    /**
     * Picks the delegate from the mode. Mode 14 gets a default mode-12 handler, 18 gets the
     * Android keystore, 21 a new ProcessorChain and 25 null. Any other mode gets a mode-10 handler
     * whose delegate points back at this one, which links the two handlers both ways.
     */
    public TaskHandler(int i) throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException {
        this.mode = i;
        if (i != 14) {
            if (i == 18) {
                try {
                    this.delegate = KeyStore.getInstance("AndroidKeyStore");
                    ((KeyStore) this.delegate).load(null);
                    // The AES key is generated only when the alias is absent, so building a second
                    // handler reuses the key that already exists. Purposes value 3 combines
                    // encrypt and decrypt, and turning off randomized encryption lets callers
                    // supply their own IV for CBC.
                    if (((KeyStore) this.delegate) != null && !((KeyStore) this.delegate).containsAlias("fl.install.id.sec.key")) {
                        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                        KeyGenParameterSpec.Builder digests = new KeyGenParameterSpec.Builder("fl.install.id.sec.key", 3).setBlockModes("CBC").setEncryptionPaddings("PKCS7Padding").setRandomizedEncryptionRequired(false).setDigests("SHA-256", "SHA-512");
                        keyGenerator.init(digests.build());
                        keyGenerator.generateKey();
                    }
                } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | CertificateException | KeyStoreException | IOException | NullPointerException e) {
                    e.getMessage();
                    Log.getStackTraceString(e);
                } catch (Exception e2) {
                    e2.getMessage();
                    Log.getStackTraceString(e2);
                }
            } else if (i == 21) {
                this.delegate = new ProcessorChain();
            } else if (i != 25) {
                this.delegate = new TaskHandler(10, this);
            } else {
                this.delegate = null;
            }
        } else {
            this.delegate = new TaskHandler();
        }
    }

    /**
     * The caller must pass an object of the type the chosen mode expects, because nothing is
     * checked here.
     */
    public TaskHandler(int i, Object obj) {
        this.mode = i;
        this.delegate = obj;
    }

    /**
     * Mode 1 keeps the view group's overlay as the delegate.
     */
    public TaskHandler(ViewGroup viewGroup) {
        this.mode = 1;
        this.delegate = viewGroup.getOverlay();
    }

    /**
     * Mode 24 falls into dispatch's default branch, which submits an ActionTask(5) to this
     * processor.
     */
    public TaskHandler(ParentedTask processor) {
        this(24, (Object) processor);
    }

    /**
     * Accepts only strings that start with data:image and whose header before the first comma ends
     * in ;base64. For data:image/png;base64,<payload>, only the text after the comma is decoded,
     * using the default Base64 flags. Any other input throws IllegalArgumentException, and the
     * message names the check that failed.
     */
    public static ByteArrayInputStream decodeDataUrl(String str) {
        if (str.startsWith("data:image")) {
            int indexOf = str.indexOf(',');
            if (indexOf != -1) {
                if (str.substring(0, indexOf).endsWith(";base64")) {
                    return new ByteArrayInputStream(Base64.decode(str.substring(indexOf + 1), 0));
                }
                throw new IllegalArgumentException("Not a base64 image data URL.");
            }
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        throw new IllegalArgumentException("Not a valid image data URL.");
    }

    @Override
    public final void onConnectionResult(com.google.android.gms.common.ConnectionResult result) {
        // Error code 0 means success. In that case the service client connects with its own
        // scopes; otherwise the result goes to the client's failed listener, or is dropped when no
        // listener is set.
        boolean success = result.getErrorCode() == 0;
        if (success) {
            ServiceClient client = (ServiceClient) this.delegate;
            client.connect(null, client.getScopes());
            return;
        }
        ConnectionFailedListener failedListener = ((ServiceClient) this.delegate).failedListener;
        if (failedListener != null) {
            failedListener.onError(result);
        }
    }

    @Override
    public final Codec newTask(int i) {
        // The requested index is ignored, and each call returns a new BlockWriter(1).
        return new BlockWriter(1);
    }

    public final String toString() {
        // Modes 15 and 16 add the wrapped fragment to the default identity string, and every other
        // mode returns that string unchanged.
        switch (this.mode) {
            case 15:
                return super.toString() + "{fragment=" + ((PageFragment) this.delegate) + "}";
            case 16:
                return super.toString() + "{fragment=" + ((HostFragment) this.delegate) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * The connection state callbacks forward directly to the ConnectionObserver delegate.
     */
    @Override
    public final void pause(int i) {
        ((ConnectionObserver) this.delegate).onPaused(i);
    }

    @Override
    public final void stop() {
        ((ConnectionObserver) this.delegate).onStopped();
    }

    public final void enqueue(BaseEvent repository) {
        // Mode 21 hands the event to the chain's current processor and silently drops it when no
        // processor is attached. Every other mode posts the event to an EventChannel delegate.
        switch (this.mode) {
            case 21:
                ParentedTask processor = ((ProcessorChain) this.delegate).processor;
                if (processor != null) {
                    processor.dispatch(repository);
                    return;
                }
                return;
            default:
                ((EventChannel) this.delegate).post(repository);
                return;
        }
    }

    /**
     * Connection failures go straight to the FailureObserver delegate.
     */
    @Override
    public final void onError(com.google.android.gms.common.ConnectionResult result) {
        ((FailureObserver) this.delegate).onFailure(result);
    }

    @Override
    public final Object createWorker() {
        // Mode 4 expects a ValuePair holding a disk cache provider and a pool. Mode 5 expects a
        // seven-slot holder whose slots a to g supply four executors, a job listener, a resource
        // listener and a pool, in that order. Every other mode returns a new SHA-256 digest
        // holder.
        switch (this.mode) {
            case 4:
                ValuePair pair = (ValuePair) this.delegate;
                DiskCacheProvider source = (DiskCacheProvider) pair.first;
                Pool pool = (Pool) pair.second;
                return new DecodeJobFactory(source, pool);
            case 5:
                SevenSlotHolder holder = (SevenSlotHolder) this.delegate;
                TaskExecutor firstExecutor = (TaskExecutor) holder.a;
                TaskExecutor secondExecutor = (TaskExecutor) holder.b;
                TaskExecutor thirdExecutor = (TaskExecutor) holder.c;
                TaskExecutor fourthExecutor = (TaskExecutor) holder.d;
                JobListener jobListener = (JobListener) holder.e;
                ResourceListener resourceListener = (ResourceListener) holder.f;
                Pool jobPool = (Pool) holder.g;
                return new EngineJobFactory(firstExecutor, secondExecutor, thirdExecutor, fourthExecutor, jobListener, resourceListener, jobPool);
            default:
                try {
                    return new DigestHolder(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    // Every Java platform must provide SHA-256, so this exception is rethrown
                    // unchecked instead of being declared.
                    throw new RuntimeException(e);
                }
        }
    }

    public final void dispatch() {
        // Mode 19 delivers a finished report request to its callback, 20 activates analytics, and
        // 22 connects an event channel and flushes it. Any other mode, 24 included, submits an
        // ActionTask(5) that references this handler.
        switch (this.mode) {
            case 19: {
                ReportRequest request = (ReportRequest) this.delegate;
                if (request.callback != null) {
                    boolean cancelled;
                    // The cancelled flag is read under the request's lock so a concurrent cancel
                    // is seen. The callback itself runs outside the lock.
                    synchronized (request.lock) {
                        cancelled = request.cancelled;
                    }
                    if (!cancelled) {
                        ReportCallback callback = request.callback;
                        Object obj = request.response;
                        String str = (String) obj;
                        int i = request.responseCode;
                        // Any code other than 200, including other 2xx codes and 400, first queues
                        // an AgentTask carrying the code and the response body.
                        if (i != 200) {
                            ThreadAffineExecutor manager = (ErrorCodec) callback.manager;
                            manager.submit(new analytics.frame.AgentTask(i, 1, callback, str));
                        }
                        // 2xx and 400 count as delivered. For example, 204 queues the AgentTask
                        // and then a BlockStatusTask and an ActionTask(4). 500 queues the
                        // AgentTask and then a DispatchTask with flag 0 for the report id.
                        if (i >= 200 && i < 300 || i == 400) {
                            String logTag = ((ErrorCodec) callback.manager).logTag;
                            MeasurementBinder.log(5, "Analytics report sent to " + (String) callback.endpoint);
                            String responseTag = ((ErrorCodec) callback.manager).logTag;
                            ErrorCodec.handleResponse(str);
                            if (str != null) {
                                String bodyTag = ((ErrorCodec) callback.manager).logTag;
                                String responseMessage = "HTTP response: ".concat(str);
                            }
                            ErrorCodec manager = (ErrorCodec) callback.manager;
                            String reportId = (String) callback.reportId;
                            String payload = (String) callback.payload;
                            // The status task carries the response code, report id and payload.
                            // ActionTask(4) is submitted to the same executor right after it.
                            manager.submit(new BlockStatusTask(manager, i, reportId, payload));
                            ThreadAffineExecutor executor = (ErrorCodec) callback.manager;
                            executor.submit(new ActionTask(4, executor));
                        } else {
                            String logTag = ((ErrorCodec) callback.manager).logTag;
                            MeasurementBinder.log(5, "Analytics report sent with error " + (String) callback.endpoint);
                            ThreadAffineExecutor manager = (ErrorCodec) callback.manager;
                            String reportId = (String) callback.reportId;
                            manager.submit(new DispatchTask(manager, 0, reportId));
                        }
                    }
                }
                return;
            }
            case 20:
                // Mode 20 only sets the global analytics state to active.
                AnalyticsState.setActive(true);
                return;
            case 22: {
                // Mark the channel as connecting, notify its listener, then mark it connected and flush queued events.
                ((EventChannel) ((DispatchTask) this.delegate).target).state = 3;
                ((ConnectionHandler) ((ConnectionListener) ((EventChannel) ((DispatchTask) this.delegate).target).listener)).onConnected();
                ((EventChannel) ((DispatchTask) this.delegate).target).state = 4;
                // Sends pending events in queue order until peek finds the queue empty. Events
                // added during the drain are sent too, as long as they arrive before the queue is
                // seen empty.
                EventChannel repository = (EventChannel) ((DispatchTask) this.delegate).target;
                while (true) {
                    ConcurrentLinkedQueue queue = repository.pendingEvents;
                    if (queue.peek() != null) {
                        BaseEvent event = (BaseEvent) queue.poll();
                        event.toJsonString();
                        repository.send(event);
                    } else {
                        return;
                    }
                }
            }
            default: {
                // Any mode not handled above, 24 included, expects a ParentedTask as delegate.
                ThreadAffineExecutor parentedTask = (ParentedTask) this.delegate;
                parentedTask.submit(new ActionTask(5, this));
                return;
            }
        }
    }

    @Override
    public final boolean writeStreamToFile(Object inputStream, File file, EncodeOptions options) {
        InputStream source = (InputStream) inputStream;
        byte[] buffer = (byte[]) ((ArrayPool) this.delegate).get(65536, byte[].class);
        boolean written = false;
        OutputStream output = null;
        try {
            output = new FileOutputStream(file);
            while (true) {
                // read returns -1 at end of stream, and a short read writes only the filled part
                // of the buffer.
                int read = source.read(buffer);
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            output.close();
            written = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // Closes the output a second time, which does nothing after a successful close, and
            // always returns the buffer to the pool, even on failure. The input stream is left
            // open for the caller.
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {
                }
            }
            ((ArrayPool) this.delegate).put(buffer);
        }
        return written;
    }

    @Override
    public final ModelListener createListener(ListenerRegistry registry) {
        // Mode 11 returns a TaggedListener with tag 1 over the nested handler. Every other mode
        // wraps that handler in a DelegatingListener.
        switch (this.mode) {
            case 11:
                return new TaggedListener(1, (TaskHandler) this.delegate);
            default:
                return new DelegatingListener((TaskHandler) this.delegate);
        }
    }
}
