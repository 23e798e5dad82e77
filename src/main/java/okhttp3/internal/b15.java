package okhttp3.internal;

import com.google.android.gms.internal.ads.zzago;
import com.google.android.gms.internal.ads.zzca;
import com.google.android.gms.internal.ads.zzcb;

import java.io.IOException;
import java.util.Objects;

final class b15 implements yx4 {

    // marker of the current JPEG segment
    private int d;
    // payload length of the current segment
    private int e;
    // parser state
    private int c;
    private by4 b;
    // input shifted to the start of the embedded video
    private e15 i;
    // input that the shifted input was created for
    private zx4 h;
    // extractor for the embedded video
    private d45 j;
    private zzago g;
    private final a09 a = new a09(6);
    // start position of the embedded video, -1 if unknown
    private long f = -1L;

    public b15() {}

    private int a(zx4 input) {
        this.a.d(2);
        ((ix4)input).i(this.a.i(), 0, 2, false);
        return this.a.y();
    }

    @Override
    public final boolean g(zx4 input) {
        // JPEG start-of-image marker
        int currentMarker = this.a(input);
        if(currentMarker != 65496) {
            return false;
        }
        currentMarker = this.a(input);
        this.d = currentMarker;
        // skip an APP0 segment that precedes APP1
        if(currentMarker == 65504) {
            this.a.d(2);
            ((ix4)input).i(this.a.i(), 0, 2, false);
            ((ix4)input).o(this.a.y() - 2, false);
            this.d = this.a(input);
        }

        currentMarker = this.d;
        if(currentMarker != 65505) {
            return false;
        }

        ((ix4)input).o(2, false);
        this.a.d(6);
        ((ix4)input).i(this.a.i(), 0, 6, false);
        // "Exif" followed by two zero bytes
        return this.a.C() == 1165519206L && this.a.y() == 0;
    }

    @Override
    public final void h(by4 output) {
        this.b = output;
    }

    @Override
    public final int f(zx4 input, bz4 seekPosition) throws IOException {
        int state = this.c;
        switch(state) {
            case 0: {
                this.a.d(2);
                ((ix4)input).g(this.a.i(), 0, 2, false);
                this.d = this.a.y();
                // start-of-scan marker
                if(this.d == 65498) {
                    if(this.f != -1L) {
                        this.c = 4;
                    }
                    else {
                        this.b();
                    }
                }
                else if(this.d < 65488 || this.d > 65497) {
                    if(this.d == 65281) {
                        break;
                    }

                    this.c = 1;
                }

                break;
            }
            case 1: {
                this.a.d(2);
                ((ix4)input).g(this.a.i(), 0, 2, false);
                this.e = this.a.y() - 2;
                this.c = 2;
                break;
            }
            case 2: {
                if(this.d == 65505) {
                    a09 payload = new a09(this.e);
                    ((ix4)input).g(payload.i(), 0, this.e, false);
                    if(this.g == null && "http://ns.adobe.com/xap/1.0/".equals(payload.F('\u0000'))) {
                        String xmpString = payload.F('\u0000');
                        if(xmpString != null) {
                            long inputLength = input.n();
                            zzago info = null;
                            if(inputLength != -1L) {
                                d15 xmpMotionPhotoMetadata = o15.a(xmpString);
                                if(xmpMotionPhotoMetadata == null || xmpMotionPhotoMetadata.b.size() < 2) {
                                }
                                else {
                                    long itemEnd = inputLength;
                                    boolean foundVideo = false;
                                    long motionPhotoDataStartOffset = -1L;
                                    long motionPhotoDataLength = -1L;
                                    long primaryMediaEnd = -1L;
                                    long primaryMediaStart = -1L;
                                    for(int i = xmpMotionPhotoMetadata.b.size() - 1; i >= 0; --i) {
                                        c15 item = (c15)xmpMotionPhotoMetadata.b.get(i);
                                        foundVideo |= "video/mp4".equals(item.a);
                                        long itemStart;
                                        if(i == 0) {
                                            itemEnd -= item.d;
                                            itemStart = 0L;
                                        }
                                        else {
                                            itemStart = itemEnd - item.c;
                                        }
                                        if(foundVideo && itemStart != itemEnd) {
                                            motionPhotoDataLength = itemEnd - itemStart;
                                            motionPhotoDataStartOffset = itemStart;
                                            foundVideo = false;
                                        }

                                        if(i == 0) {
                                            primaryMediaEnd = itemEnd;
                                        }

                                        if(i == 0) {
                                            primaryMediaStart = itemStart;
                                        }

                                        itemEnd = itemStart;
                                    }

                                    if(motionPhotoDataStartOffset == -1L || motionPhotoDataLength == -1L || primaryMediaStart == -1L || primaryMediaEnd == -1L) {
                                    }
                                    else {
                                        info = new zzago(primaryMediaStart, primaryMediaEnd, xmpMotionPhotoMetadata.a, motionPhotoDataStartOffset, motionPhotoDataLength);
                                    }
                                }
                            }

                            this.g = info;
                            if(this.g != null) {
                                this.f = this.g.e;
                            }
                        }
                    }
                }
                else {
                    ((ix4)input).p(this.e, false);
                }

                this.c = 0;
                break;
            }
            case 4: {
                if(input.l() == this.f) {
                    if(!input.i(this.a.i(), 0, 1, true)) {
                        this.b();
                        break;
                    }

                    input.r();
                    if(this.j == null) {
                        this.j = new d45(0);
                    }

                    this.i = new e15(input, this.f);
                    if(this.j.g(this.i)) {
                        this.j.h(new g15(this.f, Objects.requireNonNull(this.b)));
                        zzca[] entries = new zzca[1];
                        entries[0] = this.g;
                        this.c(entries);
                        this.c = 5;
                        break;
                    }

                    this.b();
                }
                else {
                    seekPosition.a = this.f;
                    return 1;
                }

                break;
            }
            case 5: {
                if(this.i == null || input != this.h) {
                    this.h = input;
                    this.i = new e15(input, this.f);
                }

                int result = this.j.f(this.i, seekPosition);
                if(result == 1) {
                    seekPosition.a += this.f;
                }

                return result;
            }
            case 6: {
                return -1;
            }
            default: {
                throw new IllegalStateException();
            }
        }

        return 0;
    }

    @Override
    public final void e(long position, long timeUs) {
        if(position == 0L) {
            this.c = 0;
            this.j = null;
        }
        else if(this.c == 5) {
            this.j.e(position, timeUs);
        }
    }

    private void b() {
        this.c();
        by4 output = this.b;
        output.c();
        this.b.o(new dz4(-9223372036854775807L, 0L));
        this.c = 6;
    }

    private void c(zzca... metadataEntries) {
        by4 output = this.b;
        kz4 track = output.W(0x400, 4);
        y55 format = new y55();
        format.b("image/jpeg");
        format.o(new zzcb(-9223372036854775807L, metadataEntries));
        track.f(format.D());
    }
}
