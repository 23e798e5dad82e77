package okhttp3.internal;

public final class z65 implements q75 {

  private final y65 a;
  private final a09 b;

  /**
   * c is the full section length including the 3-byte header, and d is how many of its bytes are
   * gathered so far.
   */
  private int c;
  private int d;
  /**
   * e is the section syntax indicator, which means a trailing CRC_32; f means waiting for a
   * payload unit start.
   */
  private boolean e;
  private boolean f;

  /**
   * @param sectionParser The parser for the individual sections.
   */
  public z65(y65 sectionParser) {
    this.a = sectionParser;
    // Starts at 32 bytes and grows as longer sections arrive.
    b = new a09(32);
  }

  @Override
  public void A() {
    f = true;
  }

  @Override
  public void a(
      m69 timestampAdjuster,
      by4 extractorOutput,
      p75 idGenerator) {
    a.a(timestampAdjuster, extractorOutput, idGenerator);
    f = true;
  }

  @Override
  public void b(a09 data, int flags) {
    boolean payloadUnitStartIndicator = (flags & 1) != 0;
    int payloadStartPosition = -1;
    if (payloadUnitStartIndicator) {
      // The pointer field gives the offset of the new section from the current position.
      int pointerField = data.u();
      payloadStartPosition = data.l() + pointerField;
    }

    if (f) {
      if (!payloadUnitStartIndicator) {
        // Ignore any continuation packets until a payload unit start indicator has been seen.
        return;
      }
      // The payload start indicator indicates that a new PSI section follows the pointer.
      f = false;
      data.g(payloadStartPosition);
      d = 0;
    }

    while (data.j() > 0) {
      if (d < 3) {
        // We're still reading the 3 byte header.
        if (d == 0) {
          // The first byte of the header contains the table id. Check it's a PSI section.
          int tableId = data.u();
          // Only peeks: the position moves back, so the id is read again with the header.
          data.g(data.l() - 1);
          // 0xFF is stuffing, so the rest of the packet is dropped until the next start.
          if (tableId == 0xFF) {
            f = true;
            return;
          }
        }
        // Read as much of the remaining header as is available.
        int headerBytesAvailable = Math.min(data.j(), 3 - d);
        // Note: We also want to read the table id at this point, however it may be split across
        // buffers. We ignore it here because if we're going to read it, then we're also going to
        // read the whole of the 3 byte header. It's simpler to check that single byte at that
        // point.
        data.c(b.i(), d, headerBytesAvailable);
        d += headerBytesAvailable;
        if (d == 3) {
          // We're done.
          b.g(0);
          b.f(3);
          b.h(1); // The table id.
          int secondHeaderByte = b.u();
          boolean sectionSyntaxIndicator = (secondHeaderByte & 0x80) != 0;
          int thirdHeaderByte = b.u();
          e = sectionSyntaxIndicator;
          // The length has 12 bits, so c is at most 3 + 4095 = 4098, which is the growth cap.
          c = 3 + (((secondHeaderByte & 0x0F) << 8) | thirdHeaderByte);
          if (b.k() < c) {
            int currentLength = b.k();
            // Grows at least to c and otherwise doubles; for example a 40-byte section takes 32 to
            // 64.
            int newLength = Math.min(4098,
                                     Math.max(c, currentLength * 2));
            b.a(newLength);
          }
        }
      } else {
        // We're reading the rest of the PSI section.
        // Read as much of the remaining section as is available.
        int sectionBytesAvailable = Math.min(data.j(), c - d);
        data.c(b.i(), d, sectionBytesAvailable);
        d += sectionBytesAvailable;
        if (d == c) {
          if (!e) {
            b.f(c);
            b.g(0);
            a.b(b);
            // d is reset so a further section in the same packet starts from its header.
            d = 0;
          } else if (h89.r(b.i(), 0, c,
                           0xFFFFFFFF) != 0) {
            f = true;
            return;
          } else {
            b.f(c - 4); // Exclude the CRC_32.
            b.g(0);
            a.b(b);
            d = 0;
          }
        }
      }
    }
  }

}
