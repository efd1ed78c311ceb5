package app.payment.listener;

/**
 * Receives taps on a saved card (getItemPosition) and on its delete button (getDeletePosition),
 * each with the card's index in the carousel.
 */
public interface CardActionListener {

    void getDeletePosition(int position);

    void getItemPosition(int position);
}
