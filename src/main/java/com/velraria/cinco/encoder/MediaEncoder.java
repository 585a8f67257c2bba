package com.velraria.cinco.encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;

/**
 * One track of a recording: a MediaCodec whose output a worker thread drains into the shared
 * MediaMuxerWrapper. Subclasses configure the codec in prepare() and feed it (a surface for
 * video, PCM buffers for audio); frameAvailableSoon() asks the worker to drain.
 */
public abstract class MediaEncoder implements Runnable {

    private static final String TAG = "MediaEncoder";
    protected static final int TIMEOUT_USEC = 10000;

    /** Told when an encoder is ready to take input and when it has finished. */
    public interface MediaEncoderListener {
        void onPrepared(MediaEncoder encoder);

        void onStopped(MediaEncoder encoder);
    }

    protected final Object mSync = new Object();
    protected final MediaEncoderListener mListener;
    protected final WeakReference<MediaMuxerWrapper> mWeakMuxer;
    protected volatile boolean mIsCapturing;
    protected volatile boolean mRequestStop;
    protected MediaCodec mMediaCodec;
    private int mRequestDrain;
    private boolean mIsEOS;
    private boolean mMuxerStarted;
    private int mTrackIndex = -1;
    private long mPrevPtsUs;
    private final MediaCodec.BufferInfo mBufferInfo = new MediaCodec.BufferInfo();

    public MediaEncoder(final MediaMuxerWrapper muxer, final MediaEncoderListener listener) {
        if (muxer == null) throw new NullPointerException("MediaMuxerWrapper is null");
        mWeakMuxer = new WeakReference<>(muxer);
        mListener = listener;
        muxer.addEncoder(this);
        synchronized (mSync) {
            new Thread(this, getClass().getSimpleName()).start();
            try {
                mSync.wait();
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Asks the worker to drain the codec; false once the encoder is stopping or stopped. */
    public boolean frameAvailableSoon() {
        synchronized (mSync) {
            if (!mIsCapturing || mRequestStop) return false;
            mRequestDrain++;
            mSync.notifyAll();
        }
        return true;
    }

    /** The worker: drains on request, and on stop sends end of stream, drains and releases. */
    @Override
    public void run() {
        synchronized (mSync) {
            mRequestStop = false;
            mRequestDrain = 0;
            mSync.notify();
        }
        while (true) {
            final boolean stop;
            final boolean drain;
            synchronized (mSync) {
                stop = mRequestStop;
                drain = mRequestDrain > 0;
                if (drain) mRequestDrain--;
            }
            if (stop) {
                drain();
                signalEndOfInputStream();
                drain();
                release();
                break;
            }
            if (drain) {
                drain();
            } else {
                synchronized (mSync) {
                    try {
                        mSync.wait();
                    } catch (final InterruptedException e) {
                        break;
                    }
                }
            }
        }
        synchronized (mSync) {
            mRequestStop = true;
            mIsCapturing = false;
        }
    }

    abstract void prepare() throws IOException;

    void startRecording() {
        synchronized (mSync) {
            mIsCapturing = true;
            mRequestStop = false;
            mSync.notifyAll();
        }
    }

    void stopRecording() {
        synchronized (mSync) {
            // Also ends an encoder that never started, so its worker and the muxer are released.
            if (mRequestStop) return;
            mRequestStop = true;
            mSync.notifyAll();
        }
    }

    /** Stops and frees the codec, ends this track in the muxer and tells the listener. */
    protected void release() {
        mIsCapturing = false;
        if (mMediaCodec != null) {
            try {
                mMediaCodec.stop();
            } catch (final Exception e) {
                Log.e(TAG, "codec stop failed", e);
            }
            mMediaCodec.release();
            mMediaCodec = null;
        }
        final MediaMuxerWrapper muxer = mWeakMuxer.get();
        if (muxer != null) {
            try {
                muxer.stop();
            } catch (final Exception e) {
                Log.e(TAG, "muxer stop failed", e);
            }
        }
        if (mListener != null) {
            try {
                mListener.onStopped(this);
            } catch (final Exception e) {
                Log.e(TAG, "onStopped failed", e);
            }
        }
    }

    protected void signalEndOfInputStream() {
        // Buffer input ends with an empty end-of-stream buffer; the video encoder overrides this.
        encode(null, 0, getPTSUs());
    }

    /** Queues length bytes of raw input taken at presentationTimeUs; null marks end of stream. */
    protected void encode(final ByteBuffer buffer, final int length, final long presentationTimeUs) {
        if (!mIsCapturing || mMediaCodec == null) return;
        while (mIsCapturing) {
            final int index = mMediaCodec.dequeueInputBuffer(TIMEOUT_USEC);
            if (index < 0) continue;
            final ByteBuffer input = mMediaCodec.getInputBuffer(index);
            if (input == null) return;
            input.clear();
            if (buffer == null || length <= 0) {
                mIsEOS = true;
                mMediaCodec.queueInputBuffer(index, 0, 0, presentationTimeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            } else {
                input.put(buffer);
                mMediaCodec.queueInputBuffer(index, 0, length, presentationTimeUs, 0);
            }
            return;
        }
    }

    /** Moves every encoded buffer the codec has ready into the muxer. */
    protected void drain() {
        if (mMediaCodec == null) return;
        final MediaMuxerWrapper muxer = mWeakMuxer.get();
        if (muxer == null) return;
        int tries = 0;
        while (mIsCapturing) {
            final int index;
            try {
                index = mMediaCodec.dequeueOutputBuffer(mBufferInfo, TIMEOUT_USEC);
            } catch (final IllegalStateException e) {
                return;
            }
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // At end of stream keep waiting a little for the last buffers.
                if (!mIsEOS || ++tries > 50) break;
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                if (mMuxerStarted) throw new IllegalStateException("format changed twice");
                final MediaFormat format = mMediaCodec.getOutputFormat();
                mTrackIndex = muxer.addTrack(format);
                mMuxerStarted = true;
                if (!muxer.start()) {
                    synchronized (muxer) {
                        while (!muxer.isStarted() && !mRequestStop) {
                            try {
                                muxer.wait(100);
                            } catch (final InterruptedException e) {
                                return;
                            }
                        }
                    }
                }
            } else if (index >= 0) {
                final ByteBuffer encoded = mMediaCodec.getOutputBuffer(index);
                if ((mBufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    // Codec config went into the track format already.
                    mBufferInfo.size = 0;
                }
                if (encoded != null && mBufferInfo.size != 0 && mMuxerStarted && muxer.isStarted()) {
                    tries = 0;
                    // Timestamps must not go backwards within a track.
                    mBufferInfo.presentationTimeUs = Math.max(mBufferInfo.presentationTimeUs, mPrevPtsUs);
                    muxer.writeSampleData(mTrackIndex, encoded, mBufferInfo);
                    mPrevPtsUs = mBufferInfo.presentationTimeUs;
                }
                mMediaCodec.releaseOutputBuffer(index, false);
                if ((mBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    mIsCapturing = false;
                    break;
                }
            }
        }
    }

    /** A presentation time in microseconds that never goes backwards. */
    protected long getPTSUs() {
        long result = System.nanoTime() / 1000L;
        if (result < mPrevPtsUs) result = mPrevPtsUs;
        return result;
    }
}
