/*
 * Encodes the microphone as a mono 44.1 kHz AAC-LC track at 64 kbit/s. prepare configures and
 * starts the codec and tells the listener. startRecording then starts one capture thread. That
 * thread reads 16-bit PCM in 1024-sample chunks and passes each to the base class's encode with a
 * getPTSUs time, then calls frameAvailableSoon so the worker drains the codec into the muxer. The
 * loop ends when the base class clears mIsCapturing or sets mRequestStop. The thread frees its
 * AudioRecord itself.
 */
package com.velraria.cinco.encoder;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The AAC track of a recording: while recording, a thread reads the microphone through
 * AudioRecord and feeds the PCM to the codec.
 */
public class MediaAudioEncoder extends MediaEncoder {

    private static final String TAG = "MediaAudioEncoder";
    private static final String MIME_TYPE = MediaFormat.MIMETYPE_AUDIO_AAC;
    private static final int SAMPLE_RATE = 44100;
    private static final int BIT_RATE = 64000;
    /**
     * One frame is 1024 mono samples of 2 bytes each, so every read is at most 2048 bytes.
     */
    private static final int SAMPLES_PER_FRAME = 1024;

    private Thread mAudioThread;

    public MediaAudioEncoder(final MediaMuxerWrapper muxer, final MediaEncoderListener listener) {
        super(muxer, listener);
    }

    @Override
    void prepare() throws IOException {
        // A channel count of 1 matches the CHANNEL_IN_MONO mask set below and the recorder's mono
        // input.
        final MediaFormat format = MediaFormat.createAudioFormat(MIME_TYPE, SAMPLE_RATE, 1);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_CHANNEL_MASK, AudioFormat.CHANNEL_IN_MONO);
        format.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE);
        mMediaCodec = MediaCodec.createEncoderByType(MIME_TYPE);
        mMediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        mMediaCodec.start();
        // A listener failure is logged rather than thrown, so the codec still counts as prepared.
        if (mListener != null) {
            try {
                mListener.onPrepared(this);
            } catch (final Exception e) {
                Log.e(TAG, "onPrepared failed", e);
            }
        }
    }

    @Override
    void startRecording() {
        super.startRecording();
        // Guards against a second capture thread if startRecording is called more than once.
        if (mAudioThread == null) {
            mAudioThread = new Thread(this::capture, "AudioCapture");
            mAudioThread.start();
        }
    }

    @Override
    protected void release() {
        // This only drops the reference. The capture loop stops by itself because super.release
        // sets mIsCapturing to false.
        mAudioThread = null;
        super.release();
    }

    /** Reads the microphone until recording stops, queueing each chunk with its time. */
    @SuppressLint("MissingPermission")
    private void capture() {
        final int minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // The buffer is at least 1024 × 2 × 4 = 8192 bytes, which is four frames, or the device
        // minimum if that is larger.
        final int bufferSize = Math.max(minSize, SAMPLES_PER_FRAME * 2 * 4);
        AudioRecord audioRecord = null;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            // The loop never starts if the recorder could not open the source, for example when
            // the microphone is busy or not permitted. The finally block still releases it.
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                Log.e(TAG, "microphone not available");
                return;
            }
            audioRecord.startRecording();
            final ByteBuffer buffer = ByteBuffer.allocateDirect(SAMPLES_PER_FRAME * 2).order(ByteOrder.nativeOrder());
            while (mIsCapturing && !mRequestStop) {
                buffer.clear();
                // Returns the number of bytes read (up to 2048), or a negative error code, which
                // is skipped.
                final int read = audioRecord.read(buffer, SAMPLES_PER_FRAME * 2);
                if (read > 0) {
                    // Setting the position and then flipping limits the buffer to the bytes just
                    // read, so encode copies exactly that many.
                    buffer.position(read);
                    buffer.flip();
                    encode(buffer, read, getPTSUs());
                    frameAvailableSoon();
                }
            }
            // Reached only on a normal exit from the loop. On the error path, release in the
            // finally block is the only cleanup.
            audioRecord.stop();
        } catch (final Exception e) {
            Log.e(TAG, "audio capture failed", e);
        } finally {
            if (audioRecord != null) audioRecord.release();
        }
    }
}
