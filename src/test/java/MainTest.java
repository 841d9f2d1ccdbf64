import static org.junit.Assert.*;

import java.io.*;
import org.junit.*;

/** Tests the program's jobs through the one worker that {@link Main} starts. */
public class MainTest {

  /** Captures what is printed. */
  static ByteArrayOutputStream out = new ByteArrayOutputStream();

  /** What the scripted run printed. */
  static String printed;

  /** Runs the program once on scripted input. */
  @BeforeClass
  public static void start() throws Exception {
    System.setOut(new PrintStream(out, true));
    System.setIn(new ByteArrayInputStream("5\n9\nselect 3\nselect -4\nabc\n\n12\n".getBytes()));
    Main.main(null);
    printed = out.toString();
    out.reset();
  }

  /** Queued values are handled in order, each event followed by its handled line. */
  @Test
  public void handlesInOrder() {
    assertEquals("event 5\nhandled 5\nevent 9\nhandled 9\nevent 12\nhandled 12\n",
        printed.replaceAll("(?m)^(selected|unknown).*\n", ""));
  }

  /** A non-negative index is selected, a negative one dropped, a bad line reported. */
  @Test
  public void selectsAndReports() {
    assertTrue(printed.contains("selected 3\n"));
    assertFalse(printed.contains("selected -4"));
    assertTrue(printed.contains("unknown command: abc\n"));
  }

  /** A pause holds the queue until it is cleared. */
  @Test
  public void pauseHoldsQueue() throws Exception {
    EventHub.paused = true;
    IntQueueWorker.enqueue(7);
    Thread.sleep(350);
    assertTrue(out.toString().contains("paused\n"));
    assertFalse(out.toString().contains("event 7"));
    EventHub.paused = false;
    Thread.sleep(350);
    assertTrue(out.toString().contains("event 7\nhandled 7\n"));
  }

  /** A value whose handling throws is dropped, and later values are still handled. */
  @Test
  public void failedEventDropped() throws Exception {
    PrintStream console = System.out;
    System.setOut(null);
    IntQueueWorker.enqueue(13);
    Thread.sleep(250);
    System.setOut(console);
    IntQueueWorker.enqueue(14);
    Thread.sleep(250);
    assertFalse(out.toString().contains("13"));
    assertTrue(out.toString().contains("event 14\nhandled 14\n"));
  }
}
