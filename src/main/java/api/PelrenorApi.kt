/*
 * Declares a Retrofit service whose suspend methods each map to one HTTP endpoint of the backend;
 * Retrofit builds the implementation at runtime from the annotations, and each call suspends until
 * the exchange completes. Request DTOs go out as bodies through @Body, and path and query values
 * are formatted with toString and URL-encoded. All but two methods return Response<T>, so HTTP
 * error statuses come back as values the caller must check with isSuccessful before reading
 * body(). The interface holds no state, and no method takes a token or header parameter, so each
 * call depends only on its own arguments and on how the client was built.
 */
package api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import ua.pelrenor.data.network.retrofit.dto.request.AuthRequest
import ua.pelrenor.data.network.retrofit.dto.request.CallbackRequest
import ua.pelrenor.data.network.retrofit.dto.request.CancelBonusRequest
import ua.pelrenor.data.network.retrofit.dto.request.CancelFreespinRequest
import ua.pelrenor.data.network.retrofit.dto.request.CancelMoneyOutRequest
import ua.pelrenor.data.network.retrofit.dto.request.CashBoxLinkRequest
import ua.pelrenor.data.network.retrofit.dto.request.ChangePasswordRequest
import ua.pelrenor.data.network.retrofit.dto.request.ConfirmPhoneRequest
import ua.pelrenor.data.network.retrofit.dto.request.ConfirmSms2FaRequest
import ua.pelrenor.data.network.retrofit.dto.request.EmailRegistrationRequest
import ua.pelrenor.data.network.retrofit.dto.request.GetGamesRequest
import ua.pelrenor.data.network.retrofit.dto.request.LogoutRequest
import ua.pelrenor.data.network.retrofit.dto.request.OpenGameRequest
import ua.pelrenor.data.network.retrofit.dto.request.OpenTicketRequest
import ua.pelrenor.data.network.retrofit.dto.request.OperationHistoryRequest
import ua.pelrenor.data.network.retrofit.dto.request.PhoneRegistrationRequest
import ua.pelrenor.data.network.retrofit.dto.request.PincoinsExchangeRequest
import ua.pelrenor.data.network.retrofit.dto.request.RestoreByEmailRequest
import ua.pelrenor.data.network.retrofit.dto.request.RestoreByPhoneRequest
import ua.pelrenor.data.network.retrofit.dto.request.RestoreEnterCodeRequest
import ua.pelrenor.data.network.retrofit.dto.request.SaveProfileRequest
import ua.pelrenor.data.network.retrofit.dto.request.SearchRequest
import ua.pelrenor.data.network.retrofit.dto.request.SendConfirmationSmsRequest
import ua.pelrenor.data.network.retrofit.dto.request.SendPromoCodeRequest
import ua.pelrenor.data.network.retrofit.dto.request.SetEmailRequest
import ua.pelrenor.data.network.retrofit.dto.request.SetNewPasswordRequest
import ua.pelrenor.data.network.retrofit.dto.request.ToggleRequest
import ua.pelrenor.data.network.retrofit.dto.request.TournamentParticipateRequest
import ua.pelrenor.data.network.retrofit.dto.response.AuthResult
import ua.pelrenor.data.network.retrofit.dto.response.Balance
import ua.pelrenor.data.network.retrofit.dto.response.BannerItem
import ua.pelrenor.data.network.retrofit.dto.response.Bonuses
import ua.pelrenor.data.network.retrofit.dto.response.BrokerCredentials
import ua.pelrenor.data.network.retrofit.dto.response.CallbackHashResponse
import ua.pelrenor.data.network.retrofit.dto.response.CancelBonusResult
import ua.pelrenor.data.network.retrofit.dto.response.CancelFreespinResult
import ua.pelrenor.data.network.retrofit.dto.response.CancelMoneyOut
import ua.pelrenor.data.network.retrofit.dto.response.CashBoxLinkResponse
import ua.pelrenor.data.network.retrofit.dto.response.ChangePasswordResult
import ua.pelrenor.data.network.retrofit.dto.response.ChatHashResponse
import ua.pelrenor.data.network.retrofit.dto.response.ConfirmSms2FaResult
import ua.pelrenor.data.network.retrofit.dto.response.Countries
import ua.pelrenor.data.network.retrofit.dto.response.Disable2FaResult
import ua.pelrenor.data.network.retrofit.dto.response.Enable2FaResult
import ua.pelrenor.data.network.retrofit.dto.response.Freespins
import ua.pelrenor.data.network.retrofit.dto.response.Games
import ua.pelrenor.data.network.retrofit.dto.response.GiftBox
import ua.pelrenor.data.network.retrofit.dto.response.InfoPagesResponse
import ua.pelrenor.data.network.retrofit.dto.response.MarkFavoriteResult
import ua.pelrenor.data.network.retrofit.dto.response.OpenGameInfo
import ua.pelrenor.data.network.retrofit.dto.response.OpenTicketResponse
import ua.pelrenor.data.network.retrofit.dto.response.OperationHistoryResponse
import ua.pelrenor.data.network.retrofit.dto.response.PhoneCodes
import ua.pelrenor.data.network.retrofit.dto.response.PinCoinsExchangeParams
import ua.pelrenor.data.network.retrofit.dto.response.Profile
import ua.pelrenor.data.network.retrofit.dto.response.PromoDetailsItem
import ua.pelrenor.data.network.retrofit.dto.response.PromoItem
import ua.pelrenor.data.network.retrofit.dto.response.RestoreByPhoneResult
import ua.pelrenor.data.network.retrofit.dto.response.RestoreEnterCodeResult
import ua.pelrenor.data.network.retrofit.dto.response.SearchResult
import ua.pelrenor.data.network.retrofit.dto.response.SectionTypes
import ua.pelrenor.data.network.retrofit.dto.response.SendConfirmationSmsResult
import ua.pelrenor.data.network.retrofit.dto.response.SendPromoCodeResult
import ua.pelrenor.data.network.retrofit.dto.response.Session
import ua.pelrenor.data.network.retrofit.dto.response.SessionsResponse
import ua.pelrenor.data.network.retrofit.dto.response.TicketsHistoryResponse
import ua.pelrenor.data.network.retrofit.dto.response.ToggleResult
import ua.pelrenor.data.network.retrofit.dto.response.TooltipData
import ua.pelrenor.data.network.retrofit.dto.response.TournamentDetailsResult
import ua.pelrenor.data.network.retrofit.dto.response.TournamentGameItem
import ua.pelrenor.data.network.retrofit.dto.response.TournamentParticipateResult
import ua.pelrenor.data.network.retrofit.dto.response.TournamentPrizesResult
import ua.pelrenor.data.network.retrofit.dto.response.TournamentResultsModel
import ua.pelrenor.data.network.retrofit.dto.response.TournamentStageResult
import ua.pelrenor.data.network.retrofit.dto.response.TournamentsResult
import ua.pelrenor.data.network.retrofit.dto.response.VerificationCheckResult
import ua.pelrenor.data.network.retrofit.dto.response.VerificationUrlResult

/**
 * Service contract only: obtain an instance through Retrofit.create, and keep each annotation's
 * path, method and parameter names in step with the server, since a renamed query key is sent
 * silently under the new name.
 */
interface PelrenorApi {

    /**
     * Search is a POST, so all criteria travel in the serialized SearchRequest body rather than in
     * the query string.
     */
    @POST("/api/v1/casino/search")
    suspend fun search(
        @Body body: SearchRequest
    ): Response<SearchResult>

    /**
     * The Long id is written in decimal into the path, so promoId 17 requests
     * /api/v2/promo/detail/17.
     */
    @GET("/api/v2/promo/detail/{id}")
    suspend fun getPromoDetail(@Path(value = "id") promoId: Long): Response<PromoDetailsItem>
    /**
     * The type string is URL-encoded before substitution, so a value such as "a b" becomes "a%20b"
     * in the path rather than breaking the URL.
     */
    @GET("/api/v1/verification/extenal/form/{type}")
    suspend fun getVerificationExternalForm(@Path(value = "type") type: String): Response<VerificationUrlResult>

    @GET("/api/v1/players/bonuses/all")
    suspend fun getBonuses(): Response<Bonuses>

    @POST("/api/v1/casino/games/open")
    suspend fun openGame(@Body request: OpenGameRequest): Response<OpenGameInfo>

    @POST("/api/v1/casino/games")
    suspend fun getGames(@Body body: GetGamesRequest): Response<Games>

    /**
     * Path order in the URL differs from parameter order: gameID 42 with markFavorite true
     * requests /favorite/true/42, since the Boolean renders as "true" or "false". A null gameID
     * makes Retrofit throw IllegalArgumentException before any request is sent, because path
     * values may not be null.
     */
    @GET("/api/v1/casino/games/favorite/{markFavorite}/{gameID}")
    suspend fun markFavorite(
        @Path(value = "gameID") gameID: Long?,
        @Path(value = "markFavorite") markFavorite: Boolean
    ): Response<MarkFavoriteResult>

    @GET("/api/v1/players/profile")
    suspend fun getProfile(): Response<Profile>

    @POST("/api/v1/marketing/championship/participants")
    suspend fun participateTournament(@Body body: TournamentParticipateRequest): Response<TournamentParticipateResult>

    /**
     * Query pairs follow parameter order, so currency "UAH", tournamentId 5, stageId 2, limit 20,
     * skip 40 produce ?currency=UAH&champID=5&stageID=2&limit=20&skip=40. All parameters are
     * non-null, so every key is always sent.
     */
    @GET("/api/v1/marketing/championship/results")
    suspend fun getTournamentResults(
        @Query("currency") currency: String,
        @Query("champID") tournamentId: Long,
        @Query("stageID") stageId: Long,
        @Query("limit") limit: Int,
        @Query("skip") skip: Int
    ): Response<TournamentResultsModel>

    /**
     * Uses the key championshipID where getTournamentResults sends champID for the same kind of
     * value, so the two cannot share one query-building helper.
     */
    @GET("/api/v1/marketing/championship/prize/list")
    suspend fun getTournamentPrizes(
        @Query("championshipID") championshipID: Long,
        @Query("stageID") stageID: Long,
        @Query("currency") currencyIso: String,
    ): Response<TournamentPrizesResult>

    /**
     * The JSON array at the top level is decoded straight into a List, with no wrapper object
     * around it.
     */
    @GET("/api/v1/marketing/championship/stage/{championship_id}/{stage_id}/games")
    suspend fun getTournamentStageGames(
        @Path(value = "championship_id") championshipID: Long,
        @Path(value = "stage_id") stageID: Long,
    ): Response<List<TournamentGameItem>>

    /**
     * Here skip precedes limit in the parameter list, the reverse of getTournamentResults, so
     * positional callers must take care not to swap them; status is sent as a raw Int.
     */
    @GET("/api/v1/marketing/championship/lobby/list")
    suspend fun getTournamentLobby(
        @Query("currency") currency: String,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int,
        @Query("status") status: Int
    ): Response<TournamentsResult>

    @GET("/api/v1/marketing/championship/stage/{championship_id}/{stage_id}")
    suspend fun getTournamentStage(
        @Path(value = "championship_id") championshipID: Long,
        @Path(value = "stage_id") stageID: Long,
    ): Response<TournamentStageResult>

    /**
     * Mixes a path segment with a query key: tournamentId 9 and currency "EUR" give
     * /detail-by-id/9?currency=EUR.
     */
    @GET("/api/v1/marketing/championship/detail-by-id/{id}")
    suspend fun getTournamentDetails(
        @Path(value = "id") tournamentId: Long,
        @Query("currency") currencyIso: String
    ): Response<TournamentDetailsResult>

    /**
     * Response<Any> leaves the body untyped, so callers can rely only on the status code and
     * headers, not on structured fields.
     */
    @POST("/api/v1/players/logout")
    suspend fun logout(@Body body: LogoutRequest): Response<Any>

    @GET("/api/v1/freespins")
    suspend fun getFreespins(): Response<Freespins>

    @POST("/api/v1/freespins/cancel")
    suspend fun cancelFreespin(@Body request: CancelFreespinRequest): Response<CancelFreespinResult>

    /**
     * Unlike its neighbours, this path has no leading slash, so Retrofit resolves it against the
     * base URL's own path instead of the host root.
     */
    @POST("api/v1/players/password/change")
    suspend fun changePassword(@Body request: ChangePasswordRequest): Response<ChangePasswordResult>

    @POST("/api/v1/players/cancelBonus")
    suspend fun cancelBonus(@Body request: CancelBonusRequest): Response<CancelBonusResult>

    @GET("/api/v1/promo")
    suspend fun getPromos(): Response<List<ua.pelrenor.data.network.retrofit.dto.response.PromoItem>>

    @POST("/api/v1/cashbox/native/link")
    suspend fun cashbox_link(@Body body: CashBoxLinkRequest): Response<CashBoxLinkResponse>

    /**
     * Returns the bare body, so a non-2xx status surfaces as a thrown HttpException instead of a
     * Response value; callers must wrap the call in try/catch.
     */
    @POST("/api/v1/players/operations/history")
    suspend fun getOperationHistory(@Body request: OperationHistoryRequest): OperationHistoryResponse

    /**
     * Returns the same PinCoinsExchangeParams type as getPincoinsExchangeParams, so one mapping
     * can handle both responses.
     */
    @POST("/api/v1/pincoins/exchange")
    suspend fun executeExchange(@Body request: PincoinsExchangeRequest): Response<PinCoinsExchangeParams>

    @POST("/api/v1/promocode")
    suspend fun sendPrmoCode(@Body request: SendPromoCodeRequest): Response<SendPromoCodeResult>

    /**
     * A POST with no parameters: Retrofit sends an empty request body, and the result depends only
     * on the server's view of the caller.
     */
    @POST("/api/v1/verification/check")
    suspend fun checkVerification(): Response<VerificationCheckResult>


    @GET("/api/v1/players/tickets")
    suspend fun getTickets(): Response<GiftBox>

    /**
     * Like getOperationHistory, this returns the bare body and throws HttpException on an error
     * status; page is sent as a plain integer query value.
     */
    @GET("/api/v1/players/tickets/history")
    suspend fun getTicketsHistoryPage(
        @Query("page") page: Int
    ): TicketsHistoryResponse

    @POST("/api/v1/players/ticket/open")
    suspend fun openTicket(@Body request: OpenTicketRequest): Response<OpenTicketResponse>

    @GET("/api/v1/pincoins/exparams")
    suspend fun getPincoinsExchangeParams(): Response<PinCoinsExchangeParams>

    /**
     * Neither enable2fa nor disable2fa sends a payload; the request path alone selects the action.
     */
    @POST("/api/v1/security/2fa/status/enable")
    suspend fun enable2fa(): Response<Enable2FaResult>

    @POST("/api/v1/security/2fa/status/disable")
    suspend fun disable2fa(): Response<Disable2FaResult>

    @GET("/api/v1/sliders/all")
    suspend fun getBanners(): Response<List<BannerItem>>

    @POST("/api/v1/players/email/set")
    suspend fun setEmail(@Body body: SetEmailRequest): Response<Any>

    /**
     * Sends an SMS and yields a typed result, while the companion confirmPhone below returns
     * Response<Any>, so only this step exposes structured response fields.
     */
    @POST("/api/v1/phone/mobApprove/send")
    suspend fun sendConfirmationSms(@Body body: SendConfirmationSmsRequest): Response<SendConfirmationSmsResult>

    @POST("/api/v1/phone/mobApprove/enter")
    suspend fun confirmPhone(@Body body: ConfirmPhoneRequest): Response<Any>

    /**
     * togglePhoneSms and toggleMailSubscription share ToggleRequest and ToggleResult; only the
     * path decides which setting is changed.
     */
    @POST("/api/v1/players/toggle/phone/sms")
    suspend fun togglePhoneSms(@Body body: ToggleRequest): Response<ToggleResult>

    @POST("/api/v1/players/toggle/mail/subscription")
    suspend fun toggleMailSubscription(@Body body: ToggleRequest): Response<ToggleResult>

    @GET("/api/v1/players/profile/tooltipData")
    suspend fun getTooltipData(): Response<TooltipData>

    @POST("/api/v1/verification/form")
    suspend fun getVerificationUrl(): Response<VerificationUrlResult>

    /**
     * getSessions pages by page number, while closeSession below takes no argument and so carries
     * no identifier of the session to close.
     */
    @GET("/api/v1/sessions")
    suspend fun getSessions(@Query("page") page: Int): Response<SessionsResponse>
    @POST("/api/v1/sessions/close")
    suspend fun closeSession(): Response<Session>

    /**
     * With Response<Void> the body is always null, so success can be judged only from the status
     * code.
     */
    @POST("/api/v1/players/ua/authCallBack")
    suspend fun callback(@Body params: CallbackRequest): Response<Void>

    /**
     * The code travels in ConfirmSms2FaRequest, under the same /security/2fa/status prefix as
     * enable2fa and disable2fa.
     */
    @POST("/api/v1/security/2fa/status/enter/code")
    suspend fun sms2fa(@Body params: ConfirmSms2FaRequest): Response<ConfirmSms2FaResult>

    @POST("/api/v1/casino/aviator/url")
    suspend fun getAviatorUrl(): Response<OpenGameInfo>

    /**
     * login, registerPhone, registerEmail and setNewPassword all decode into AuthResult, so one
     * handler can process the result of any of them.
     */
    @POST("/api/v1/players/login")
    suspend fun login(@Body body: AuthRequest): Response<AuthResult>

    @POST("/api/v1/players/registration/phone")
    suspend fun registerPhone(@Body body: PhoneRegistrationRequest): Response<AuthResult>

    @POST("/api/v1/players/registration/email")
    suspend fun registerEmail(@Body body: EmailRegistrationRequest): Response<AuthResult>

    /**
     * The three restore endpoints share the /password/restore prefix, but restoreByEmail returns
     * Response<Any>, so only the phone and code steps yield typed results.
     */
    @POST("/api/v1/players/password/restore/phone")
    suspend fun restoreByPhone(@Body body: RestoreByPhoneRequest): Response<RestoreByPhoneResult>

    @POST("/api/v1/players/password/restore/email")
    suspend fun restoreByEmail(@Body body: RestoreByEmailRequest): Response<Any>

    @POST("/api/v1/players/password/restore/code")
    suspend fun restoreEnterCode(@Body body: RestoreEnterCodeRequest): Response<RestoreEnterCodeResult>

    @POST("/api/v1/players/password/new")
    suspend fun setNewPassword(@Body body: SetNewPasswordRequest): Response<AuthResult>

    @GET("/api/v1/phone/codes")
    suspend fun fetchPhoneCodes(): Response<PhoneCodes>

    @GET("/api/v1/countries")
    suspend fun getCountries(): Response<Countries>

    /**
     * sectionName is URL-encoded into the last path segment, so a name containing "/" is escaped
     * rather than adding a path level.
     */
    @GET("/api/v1/casino/sections/{sectionName}")
    suspend fun getSections(@Path(value = "sectionName") sectionName: String): Response<SectionTypes>

    /**
     * A GET on the /hash sub-path of the endpoint that callback POSTs to; it returns a typed
     * CallbackHashResponse, whereas callback returns no body.
     */
    @GET("/api/v1/players/ua/authCallBack/hash")
    suspend fun requestCallbackHash(): Response<CallbackHashResponse>

    @GET("/api/v1/chat/hash")
    suspend fun getChatHash(): Response<ChatHashResponse>

    @GET("/api/v1/info/pages")
    suspend fun getInfoPages(): Response<InfoPagesResponse>

    /**
     * saveProfile decodes into the same Profile type as getProfile, so the saved result can
     * replace a previously fetched profile directly.
     */
    @POST("/api/v1/players/profile/save")
    suspend fun saveProfile(@Body body: SaveProfileRequest): Response<Profile>

    /**
     * The request and response both go through the cashbox path, with the cancellation target
     * carried in CancelMoneyOutRequest.
     */
    @POST("/api/v1/cashbox/moneyout/cancel")
    suspend fun cancelMoneyOut(@Body body: CancelMoneyOutRequest): Response<CancelMoneyOut>

    /**
     * A parameterless GET; the balance returned depends only on the server's view of the caller.
     */
    @GET("/api/v1/players/balance")
    suspend fun getBalance(): Response<Balance>

    /**
     * A parameterless GET; the credentials are decoded into BrokerCredentials and returned inside
     * Response like most other calls.
     */
    @GET("/api/v1/broker/credentials")
    suspend fun getBrokerCredentials(): Response<BrokerCredentials>

}
